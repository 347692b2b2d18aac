#!/bin/bash
# Unpacks the AARs, puts their classes in target/classes, and runs Debian's aapt over the app's and the
# libraries' resources: R classes for every package, the resources apk and Robolectric's test_config.
set -e
cd "$(dirname "$0")"
T=target
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
S=(-S src/main/res)
for f in $T/aar-files/*.aar; do n=$(basename "$f" .aar); [ -d $T/aar/$n ] || { mkdir -p $T/aar/$n; unzip -qo "$f" -d $T/aar/$n; }; done
pk=(com.dravidex.cliped.basic)
for d in $T/aar/*/; do
  [ -f "$d/classes.jar" ] && (cd $T/classes && unzip -qo "../../$d/classes.jar")
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd $T/classes && unzip -qo "../../$j"); done
  [ -d "$d/res" ] && S+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && [ -d "$d/res" ] && pk+=("$p")
done
extra=$(IFS=:; echo "${pk[*]}")
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" "${A[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages $extra
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.dravidex.cliped
EOP
