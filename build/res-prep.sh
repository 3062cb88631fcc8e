#!/bin/bash
# Android resources and AAR code for the Maven build, with Debian's aapt (v1). Run by exec-maven-plugin.
#   in : target/aar/<artifactId>.aar   (copied by maven-dependency-plugin:copy)
#        src/main/AndroidManifest.xml, src/main/res
#   out: target/classes/               each AAR's classes.jar, extracted (on javac's and surefire's classpath)
#        target/aar/<artifactId>/      the AAR unzipped; its res/ preprocessed for aapt v1
#        target/generated-sources/r/   R.java for the app package and for every library package that has an R.txt
#        target/resources.apk          compiled resources + manifest, read by Robolectric (android_resource_apk)
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/generated-sources/r" "$T/resources.apk"
mkdir -p "$T/classes" "$T/generated-sources/r"
res=() pkgs=()
for aar in "$T"/aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d"
  unzip -qq -o "$aar" -d "$d"
  unzip -qq -o "$d/classes.jar" -d "$T/classes"
  # a library whose code uses R (non-empty R.txt) gets an R class in its own package
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  [ -d "$d/res" ] || continue
  # aapt v1 (v0.2-debian) cannot read some newer AAR res syntax:
  #  <id name="x"/> -> <item type="id" .../>; "@id/x" -> "@+id/x"; no format= on android: attrs;
  #  android:lStar (API 31) is unknown to the API 29 framework-res: the styleable entry becomes a local attr
  #  "android_lStar", so R.styleable.ColorStateListItem_android_lStar still exists (core reads it; never set)
  find "$d/res" -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#"@id/#"@+id/#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
  res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.apk"
