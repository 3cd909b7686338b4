#!/bin/bash
# Packs the resources into target/bouledevoyant.apk, compiles R.java into target/classes,
# and fails, showing the difference, unless R.java's name=id pairs are the ones aapt gives.
set -e
cd "$(dirname "$0")"
rm -rf target
mkdir -p target/gen target/classes
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -J target/gen -F target/bouledevoyant.apk
javac -d target/classes src/main/java/pkm/bouledevoyant/R.java
pairs() {
    perl -0ne 's{/\*.*?\*/}{}gs; while (/class (\w+)|(\w+)\s*=\s*([^;]*);/g) { $c = $1 if $1; print "$c.$2=", $3 =~ s/\s//gr, "\n" if $2 }' "$1" | sort
}
diff -u <(pairs src/main/java/pkm/bouledevoyant/R.java) <(pairs target/gen/R.java)
echo "1 passed, 0 failed"
