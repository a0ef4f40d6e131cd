#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class path, makes the
# R classes and the resource package with Debian's aapt, and writes Robolectric's test_config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes/com/android/tools $T/generated-sources/r $T/aar-res $T/assets

extra=()
res=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-x/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF' \
        'META-INF/versions/*' -d $T/classes
    done
    if [ -d "$dir/res" ]; then
      # aapt 10 rejects <id name="x"/> and the android:lStar attribute line
      cp -r "$dir/res" $T/aar-res/$name
      find $T/aar-res/$name -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g' \
        -e '/<attr name="android:lStar"\s*\/>/d' {} +
    fi
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && extra+=("$pkg")
  [ -d $T/aar-res/$name ] && res+=(-S $T/aar-res/$name)
done

IFS=: ; pkgs="${extra[*]}" ; unset IFS
aapt package -f -m --auto-add-overlay --extra-packages "$pkgs" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A $T/assets \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ >/dev/null

B=$(pwd)
cat > $T/classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$B/$T/resources.ap_
android_merged_assets=$B/$T/assets
android_custom_package=com.ixmevan.smartdriver
EOF

# Kotlin sources: every .kt file under src/main/java except those on the pom's exclude list
# (maven-compiler-plugin <excludes>), linked into one folder, as kotlin-maven-plugin has no excludes.
excluded=$(sed -n 's#.*<exclude>\(.*\.kt\)</exclude>.*#\1#p' pom.xml)
rm -rf $T/kotlin-src
(cd src/main/java && find . -name '*.kt' | sed 's#^\./##') | while read -r f; do
  grep -qxF "$f" <<<"$excluded" && continue
  mkdir -p "$T/kotlin-src/$(dirname "$f")"
  ln -s "$B/src/main/java/$f" "$T/kotlin-src/$f"
done
