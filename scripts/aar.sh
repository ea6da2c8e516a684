#!/usr/bin/env bash
# aar.sh classes <dir with *.aar> <out dir>   unzip classes.jar + libs/*.jar of each AAR into <out dir>
# aar.sh aapt <app package> <framework-res.apk> <src dir>   (run in app/) R.java for app + every AAR package,
#        target/aapt/resources.ap_ and merged assets, from <src dir>/res + res/ of target/aar/main/*.aar
set -euo pipefail

unpack() { # unzip each AAR once into a folder beside it, patching aapt2-only resource syntax for aapt1
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d=${f%.aar}; [ -d "$d" ] && continue
    unzip -qo "$f" -d "$d"
    [ -d "$d/res" ] || continue
    # <id name="x"/> -> <item type="id" .../>, and no format="" on framework attrs
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e 's#<id name="([^"]*)"( */>|></id>)#<item type="id" name="\1"/>#g' {} +
    # forward references to ids declared further down a layout (@id/x before @+id/x)
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  done
}

case "$1" in
classes)   # [4th arg: class path holding jetifier-processor, to jetify AARs built on android.support.*]
  if [ -n "${4:-}" ]; then
    tmp=$(mktemp)
    for f in "$2"/*.aar; do
      [ -e "$f" ] && [ ! -d "${f%.aar}" ] || continue        # not yet unpacked
      case ${f##*/} in androidx.*|com.google.android.material.*) continue ;; esac   # already AndroidX
      unzip -p "$f" classes.jar > "$tmp" 2>/dev/null && grep -aq 'android/support/v[47]/' <(unzip -p "$tmp" 2>/dev/null) || continue
      echo "aar.sh: jetifying ${f##*/}"
      java -cp "$4" "$(dirname "$0")/Jetify.java" "$f" "$f.jetified" && mv "$f.jetified" "$f"
    done; rm -f "$tmp"
  fi
  unpack "$2"; mkdir -p "$3"
  for d in "$2"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && { unzip -qo "$j" -d "$3" || [ $? -eq 1 ]; }; done   # 1 = warning (e.g. empty jar)
  done; true ;;
aapt)
  APP_PKG=$2; FRAMEWORK=$3; SRC=$4; T=target
  unpack $T/aar/main
  mkdir -p $T/aapt/assets $T/generated-sources/aapt
  RES=(); [ -d $SRC/res ] && RES+=(-S $SRC/res)   # first -S wins over later (overlay) ones
  PKGS=()
  for d in $T/aar/main/*/; do            # every AAR package gets its R class, like AGP does
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)")
    [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ] && RES+=(-S "${d}res")
    [ -d "${d}assets" ] && cp -r "${d}assets/." $T/aapt/assets/
  done
  [ -d $SRC/assets ] && cp -r $SRC/assets/. $T/aapt/assets/
  PKGS+=(com.heid.frame)                 # the framework stand-in in stubs/ reads its ids through its own R
  EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$APP_PKG" | paste -sd: -)
  rm -rf $T/generated-sources/aapt/*
  aapt package -f -m --auto-add-overlay --no-crunch -M $SRC/AndroidManifest.xml -I "$FRAMEWORK" \
    "${RES[@]}" -A $T/aapt/assets -J $T/generated-sources/aapt -F $T/aapt/resources.ap_ \
    ${EXTRA:+--extra-packages "$EXTRA"}
  echo "aapt: ${#PKGS[@]} AARs, R for $APP_PKG and ${EXTRA//:/ }" ;;
*) echo "usage: $0 classes|aapt ..." >&2; exit 2 ;;
esac
