#!/usr/bin/env bash
# Android part of the Maven build: puts each AAR's classes on the class path
# (target/classes) and makes the R classes and the resource APK with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/generated-sources/r $T/classes
mkdir -p $T/classes $T/generated-sources/r $T/res-libs $T/aar
# 1. classes.jar (and libs/*.jar) of every AAR that Maven copied to target/aars
for a in $T/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  [ -d "$d" ] && [ "$d" -nt "$a" ] || { rm -rf "$d"; unzip -qo "$a" -d "$d"; }
done
for d in $T/aar/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && { unzip -qo "$j" -d $T/classes; }
  done
done
# 2. library resources, with what Android 10's aapt can't read taken out
python3 build/strip-res.py $T/aar $T/res-libs
# 3. R classes: the app's package, and then every package that the code imports R from
#    or reads R in, and has no R.java of its own, and every library that reads its own R
pkgs=$(cat $T/res-libs/packages.txt)
own=$( { grep -rhoE '^import [a-z0-9_.]+\.R;?\s*$' src/main/java stubs 2>/dev/null | sed -E 's/^import //; s/\.R;?\s*$//'
         grep -rlE '(^|[^.A-Za-z0-9_])R\.[a-z]+\.' src/main/java --include=*.kt --include=*.java 2>/dev/null \
           | xargs -r grep -hm1 '^package ' | sed 's/^package //; s/;.*//'; } | sort -u || true)
have=$(find src/main/java -name R.java | sed 's#src/main/java/##; s#/R.java##; s#/#.#g')
extra=$(printf "%s\n%s\n" "$pkgs" "$own" | sort -u | grep -vxF -f <(printf "%s\ncom.velvaren.syvazo\n" "$have") | grep -v '^syvazo$' | paste -sd: -)
args=()
while read -r r; do args+=(-S "$r"); done < $T/res-libs/dirs.txt
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_
# the other packages' R classes extend the app's, whose fields they inherit
app=$T/generated-sources/r/com/velvaren/syvazo/R.java
sed -i 's/public static final class \([a-z]*\) {/public static class \1 {/; s/^public final class R {/public class R {/' $app
kinds=$(grep -o 'public static class [a-z]*' $app | awk '{print $4}')
for p in ${extra//:/ }; do
  d=$T/generated-sources/r/${p//.//}
  mkdir -p $d
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends com.velvaren.syvazo.R.$k {}"; done
    echo "}"; } > $d/R.java
done
# 4. Robolectric's test configuration: binary resources from that APK
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.velvaren.syvazo
PROPS
