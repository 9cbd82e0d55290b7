#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run in generate-sources (pom.xml):
# unpacks each AAR that Maven copied into target/aars, puts the classes of each unpacked AAR on the classpath, runs Debian's aapt over the app's and the
# libraries' resources to write R for every package (compiled into target/classes) and the resources apk, and writes the file by
# which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/res
stamp=$T/android-stamp
if [ ! -f "$stamp" ] || [ -n "$(find src/main/res src/main/assets src/main/AndroidManifest.xml $T/aars -newer "$stamp" -print -quit 2>/dev/null)" ]; then
  res_args=() packages=()
  for file in $T/aars/*.aar; do
    rm -rf "${file%.aar}" && unzip -qo "$file" -d "${file%.aar}"
  done
  for aar in $T/aars/*/; do
    name=$(basename "$aar")
    out=$T/classes
    [[ $name == monitor* || $name == espresso* ]] && out=$T/test-classes
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
      [ -f "$jar" ] && unzip -qqo "$jar" -d "$out" -x 'META-INF/*' 2>/dev/null
    done
    [[ $out == $T/test-classes ]] && continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
    if [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ]; then
      # This aapt reads neither <id name=".."/>, a format on an android: attribute, nor a forward @id/.
      rm -rf "$T/res/$name" && cp -r "$aar"res "$T/res/$name"
      find "$T/res/$name" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$T/res/$name" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
      res_args+=(-S "$T/res/$name")
    fi
  done
  packages+=(androidx.media)
  rm -rf $T/generated-sources/r/*
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
  # This aapt refuses asset names that are not ASCII (绘画基础.json): the assets go into the apk by jar.
  rm -rf $T/apk-assets && mkdir -p $T/apk-assets && cp -r src/main/assets $T/apk-assets/assets
  jar uMf $T/resources.ap_ -C $T/apk-assets assets
  javac -nowarn -d $T/classes $(find $T/generated-sources/r -name '*.java')
  touch "$stamp"
fi
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.jdiadbia.diaud
PROPS
