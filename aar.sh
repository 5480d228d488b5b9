#!/bin/bash
# The resource step (generate-sources): unpacks the AARs that Maven copied to target/aar, puts their
# classes into target/classes and makes R and the resource APK with Debian's aapt.
set -e
cd target
rm -rf aars gen && mkdir -p aars gen assets classes test-classes/com/android/tools
res=(-S ../src/main/res) extra=
for a in aar/*.aar; do
  d=aars/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes -x 'META-INF/*'
  if [ -d "$d/res" ]; then
    # aapt 10 takes neither <id name=".."/> nor format= on an android: attr in a declare-styleable.
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
    res+=(-S "$d/res")
  fi
  [ -s "$d/R.txt" ] && extra+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" -A assets \
  -I /usr/share/android-framework-res/framework-res.apk -J gen --custom-package com.elvirio \
  --extra-packages "${extra#:}" -F resources.apk
t=$PWD
printf 'android_merged_manifest=%s\nandroid_merged_resources=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\n' \
  "$t/../src/main/AndroidManifest.xml" "$t/../src/main/res" "$t/assets" "$t/resources.apk" \
  > test-classes/com/android/tools/test_config.properties
