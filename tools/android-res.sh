#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes on the class path,
# and makes the R classes and target/resources.ap_ with Debian's aapt (DESIGN §1).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar-x $T/classes $T/test-classes/com/android/tools $T/r-src
res=()
pkgs=(web.browser.network com.huxq17.download com.applovin.sdk)
for aar in $T/aars/*.aar; do
  n=$(basename "$aar" .aar)
  d=$T/aar-x/$n
  out=$T/classes
  [[ $n == monitor-* ]] && out=$T/test-classes
  [ -d "$d" ] || unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ] && [ ! -f "$out/.aar-$n" ]; then
    unzip -q -o "$d/classes.jar" -d "$out" -x 'META-INF/*'
    touch "$out/.aar-$n"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
stamp=$(cat src/main/AndroidManifest.xml $(find src/main/res -type f | sort) | md5sum | cut -d' ' -f1)
if [ "$(cat $T/r-src/.stamp 2>/dev/null)" != "$stamp" ] || [ ! -f $T/classes/com/xxnxx/simontok/browser/sarjan/R.class ]; then
  rm -rf $T/r-src && mkdir -p $T/r-src
  aapt package -f -m --auto-add-overlay -J $T/r-src -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I $FRAMEWORK --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $T/resources.ap_
  javac -nowarn -encoding UTF-8 -d $T/classes $(find $T/r-src -name '*.java')
  echo "$stamp" > $T/r-src/.stamp
fi
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.xxnxx.simontok.browser.sarjan
PROPS
