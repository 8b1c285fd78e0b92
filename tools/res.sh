#!/bin/bash
# Unpacks the AARs that Maven copied to <target>/aars, puts their classes on the class path
# (<target>/classes), compiles their res/ and the app's with aapt2 and links them into R classes and the
# resource apk, and writes the test config that tells Robolectric where that apk and the manifest are.
set -e
T=$1
APP_ID=app.example.focusios15
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/assets" "$T/test-classes/com/android/tools" "$T/flat"
RES=() PKGS=()
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar) d="$T/aar/$n"
  if [ ! -d "$d" ]; then
    unzip -q -o "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/classes" -x 'META-INF/*.MF' 'META-INF/*.SF' 'META-INF/*.RSA'
  fi
  [ -d "$d/res" ] && [ ! -f "$T/flat/$n.zip" ] && aapt2 compile --dir "$d/res" -o "$T/flat/$n.zip"
  # aapt2 overlays: the last one given wins, so the first AAR (which aapt v1 ranked highest) goes last
  [ -d "$d/res" ] && RES=(-R "$T/flat/$n.zip" "${RES[@]}")
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
sed "s/package=\"app.steve.focusios15\"/package=\"$APP_ID\"/" src/main/AndroidManifest.xml > "$T/AndroidManifest.xml"
# public.xml's ids go in as stable ids, not as public entries (those would move the other attrs to a type of their own)
sed -n 's/.*type="\([^"]*\)" name="\([^"]*\)" id="\([^"]*\)".*/app.steve.focusios15:\1\/\2 = \3/p' src/main/res/values/public.xml > "$T/flat/ids.txt"
rm -rf "$T/flat/app" && mkdir "$T/flat/app" && aapt2 compile -o "$T/flat/app" $(find src/main/res -type f ! -name public.xml)
aapt2 link --manifest src/main/AndroidManifest.xml "${RES[@]}" -R "$T"/flat/app/*.flat --stable-ids "$T/flat/ids.txt" --auto-add-overlay --warn-manifest-validation \
  --custom-package app.steve.focusios15 --extra-packages "$(IFS=:; echo "${PKGS[*]}")" --non-final-ids \
  --rename-manifest-package "$APP_ID" -I /usr/share/android-framework-res/framework-res.apk \
  --java "$T/generated-sources/r" -o "$T/focus.apk"
# R classes are compiled ahead, so both compilers read them from the class path
javac -nowarn -d "$T/classes" $(find "$T/generated-sources/r" -name R.java)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<CFG
android_resource_apk=$T/focus.apk
android_merged_manifest=$T/AndroidManifest.xml
android_merged_assets=$T/assets
android_custom_package=app.steve.focusios15
CFG
