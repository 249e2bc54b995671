#!/bin/bash
# Compiles the app's and the AARs' resources with Debian's aapt, writes the R classes and the
# resource apk for Robolectric, and puts the AARs' classes where javac, kotlinc and the tests find them.
set -e
cd "$(dirname "$0")"
T=target
rm -rf $T/libres $T/generated-sources/r && mkdir -p $T/libres $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
S=(); P=()
for a in $T/aar/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar/$n
  rm -rf "$d" && mkdir -p "$d" && (cd "$d" && unzip -qo "../$n.aar")
  [ -f "$d/classes.jar" ] && (cd $T/classes && unzip -qo "../aar/$n/classes.jar" -x 'META-INF/*')
  for j in "$PWD/$d"/libs/*.jar; do [ -f "$j" ] && (cd $T/classes && unzip -qo "$j" -x 'META-INF/*'); done
  if [ -d "$d/res" ]; then
    cp -r "$d/res" $T/libres/$n; S+=(-S $T/libres/$n)
    P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
  fi
done
find $T/libres -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${S[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${P[*]}")" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.jalnetor.colors.borderlight
P
