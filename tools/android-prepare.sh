#!/usr/bin/env bash
# Run by Maven (antrun, generate-sources) after maven-dependency-plugin copied the AAR files:
#   target/aar-files/main/*.aar   compile/runtime-scope AARs
#   target/aar-files/test/*.aar   test-only AARs (Robolectric's androidx.test:monitor, ...)
# 1. unpacks each AAR into target/aar/<name>/ (classes.jar, libs/, res/, manifest, R.txt)
# 2. explodes classes.jar + libs/*.jar into target/classes (resp. target/test-classes), so they are
#    on the class path of kotlinc, javac and surefire without further plumbing
# 3. runs Debian's aapt (v1) against the API 29 framework-res.apk:
#      target/generated-sources/r/**/R.java  R for the app package and every AAR package
#      target/android/resources.ap_          binary resources for Robolectric (android_resource_apk)
# Usage: android-prepare.sh <basedir> <target-dir> <app-package>
set -euo pipefail

BASEDIR=$1
TARGET=$2
APP_PKG=$3
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
AAR_DIR=$TARGET/aar
OUT=$TARGET/android
R_DIR=$TARGET/generated-sources/r

for tool in "$AAPT" unzip; do
  command -v "$tool" >/dev/null || { echo "android-prepare.sh: '$tool' not found (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-prepare.sh: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

# ---- 1+2: AARs -------------------------------------------------------------------------------
# aapt v1 (Android 10) with the API 29 framework cannot read some of what newer AARs ship;
# rewrite those spots once, right after unpacking (AAPT_SANITIZE=0 turns this off):
sanitize_res() { # <res-dir>
  local res=$1 macros
  [ -d "$res" ] || return 0
  # (a) API 31+ system colors (@android:color/system_*, material's values-v31/-v34, color-v31) are not
  #     in framework-res.apk (API 29): a fixed grey stands in, so that every resource still exists
  grep -rlE '@android:color/system_' "$res" --include='*.xml' \
    | xargs -r sed -i -E 's#@android:color/system_[a-z0-9_]+#\#FF808080#g'
  # (b) <macro> (aapt2 only; 581 of them in material 1.14.0): inline @macro/x, drop the definitions
  macros=$(mktemp)
  grep -rhoE '<macro name="[^"]+">[^<&|]*</macro>' "$res" \
    | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1([<"])|\2\\1|g#' > "$macros" || true
  if [ -s "$macros" ]; then
    grep -rlE '@macro/' "$res" | xargs -r sed -i -E -f "$macros"
    grep -rlE '<macro ' "$res" | xargs -r sed -i -E '/<macro name=.*<\/macro>/d'
  fi
  rm -f "$macros"
  # (c) <id name="x"/> (aapt2 shorthand)        -> <item type="id" name="x"/>
  # (d) <attr format=".." name="android:x"/>     -> <attr name="android:x"/> (constraintlayout 2.2)
  # (e) android:lStar (API 31): the styleable entry becomes a local attr android_lStar, so that
  #     R.styleable.ColorStateListItem_android_lStar still exists for androidx.core's code;
  #     android:lStar="..." in color state lists is dropped (lStar tinting is lost)
  grep -rlE '<id name=|<attr format="[^"]*" name="android:|android:lStar' "$res" --include='*.xml' \
    | xargs -r sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar"/>#g' \
      -e 's#[[:space:]]android:lStar="[^"]*"##g'
  # (f) <dimen>30%</dimen> (material 1.14.0): aapt v1 takes a fraction only in a typed <item>
  grep -rlE '<dimen name="[^"]+">[-0-9.]+%p?</dimen>' "$res" --include='*.xml' | xargs -r sed -i -E \
    's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  # (g) forward references @id/x (declared later with @+id/x) fail in aapt v1: use @+id/x in layouts
  find "$res" -path "$res/values*" -prune -o -name '*.xml' -print0 \
    | xargs -0 -r grep -lZ '="@id/' | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'
  if grep -rqE '<attr name="android_lStar"/>' "$res"; then
    mkdir -p "$res/values"
    printf '%s\n' '<?xml version="1.0" encoding="utf-8"?>' \
      '<resources><attr name="android_lStar" format="float"/></resources>' > "$res/values/zz-aapt1-lstar.xml"
  fi
}

explode() { # <aar-file> <classes-dest>
  local aar=$1 dest=$2 name dir
  name=$(basename "$aar" .aar)
  dir=$AAR_DIR/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || [ $? -eq 11 ]
    [ "${AAPT_SANITIZE:-1}" = 0 ] || sanitize_res "$dir/res"
    touch "$dir/.done"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*/module-info.class'
  done
}
mkdir -p "$AAR_DIR" "$TARGET/classes" "$TARGET/test-classes"
n_main=0; n_test=0
for aar in "$TARGET"/aar-files/main/*.aar; do [ -f "$aar" ] && explode "$aar" "$TARGET/classes" && n_main=$((n_main+1)); done
for aar in "$TARGET"/aar-files/test/*.aar; do   # test-scope copy holds all AARs: take the test-only ones
  [ -f "$aar" ] && [ ! -f "$TARGET/aar-files/main/$(basename "$aar")" ] || continue
  explode "$aar" "$TARGET/test-classes" && n_test=$((n_test+1))
done
echo "android-prepare.sh: $n_main AARs -> target/classes, $n_test test AARs -> target/test-classes"

# ---- 3: resources --------------------------------------------------------------------------------
rm -rf "$OUT" "$R_DIR"
mkdir -p "$OUT" "$R_DIR"

res_args=(-S "$APP_RES")   # first -S wins on duplicates: the app overrides the libraries
asset_args=()
[ -d "$BASEDIR/src/main/assets" ] && asset_args+=(-A "$BASEDIR/src/main/assets")
pkgs=()
for aar in "$TARGET"/aar-files/main/*.aar; do
  dir=$AAR_DIR/$(basename "$aar" .aar)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  if [ -d "$dir/assets" ]; then
    asset_args+=(-A "$dir/assets")
  fi
  if [ -s "$dir/R.txt" ] && [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then
    pkgs+=("$pkg")   # the library's classes refer to <pkg>.R
  fi
done
pkgs+=(com.moloco.sdk)   # R of the Moloco pieces in src/main/java (res/values/*_moloco.xml)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

"$AAPT" package -f -m \
  --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" \
  ${asset_args[@]+"${asset_args[@]}"} \
  --extra-packages "$extra" \
  -J "$R_DIR" \
  -F "$OUT/resources.ap_" > "$OUT/aapt.log" 2>&1 || {
  rc=$?
  grep -v -E '^\s*$' "$OUT/aapt.log" | head -n 80 >&2
  echo "android-prepare.sh: aapt failed (rc=$rc), full log: $OUT/aapt.log" >&2
  exit "$rc"
}
echo "android-prepare.sh: aapt: $(( ${#res_args[@]} / 2 )) res dirs, $(find "$R_DIR" -name R.java | wc -l) R.java files, resources.ap_ $(stat -c %s "$OUT/resources.ap_") bytes"

# ---- 4: every R field that the AARs' R.txt promise must exist (else NoSuchFieldError at run time) ---
app_r=$R_DIR/${APP_PKG//.//}/R.java
sed -n -E 's/^ *public static final class ([A-Za-z0-9_]+) .*/C \1/p; s/^ *public static (final )?int(\[\])? ([A-Za-z0-9_]+).*/F \3/p' "$app_r" \
  | awk '$1 == "C" { c = $2 } $1 == "F" { print c " " $2 }' | sort -u > "$OUT/r-fields.txt"
for aar in "$TARGET"/aar-files/main/*.aar; do
  f=$AAR_DIR/$(basename "$aar" .aar)/R.txt
  [ -f "$f" ] && awk 'NF >= 3 { print $2 " " $3 }' "$f"
done | sort -u > "$OUT/r-txt.txt"
comm -23 "$OUT/r-txt.txt" "$OUT/r-fields.txt" > "$OUT/r-missing.txt"
if [ -s "$OUT/r-missing.txt" ]; then
  echo "android-prepare.sh: WARNING $(wc -l < "$OUT/r-missing.txt") R fields listed in AAR R.txt files are missing, e.g.:" >&2
  head -n 10 "$OUT/r-missing.txt" >&2
else
  echo "android-prepare.sh: all $(wc -l < "$OUT/r-txt.txt") R fields of the AARs' R.txt files are present"
fi
