#!/usr/bin/env bash
# Links the app's resources with the libraries' (Debian's aapt 1 against its framework-res) and writes
# R.java for the app's packages and each library package, and the resource apk Robolectric loads.
# usage: aapt.sh <R source dir> <resource apk> <unpacked AARs dir>
set -euo pipefail
gen=$1; apk=$2; aars=$3
top=$(cd "$(dirname "$0")/.." && pwd)
app_pkgs="com.cylatix.wuyiti.apps:com.cylatix.wuyiti.common:com.cylatix.wuyiti.subject:com.cylatix.wuyiti.subject.v1:com.cylatix.wuyiti.user:org.weldera.common"
res=(); [ -d "$top/src/main/res" ] && res=(-S "$top/src/main/res")
pkgs=$app_pkgs
for d in "$aars"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && pkgs="$pkgs:$p"
done
mkdir -p "$gen" "$(dirname "$apk")"
assets=(); [ -d "$top/src/main/assets" ] && assets=(-A "$top/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$top/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" -J "$gen" -F "$apk"
