#!/usr/bin/env bash
# Build step run by Maven at generate-sources: puts the AARs' classes on the class path, makes R and the
# resources package with Debian's aapt, writes Robolectric's test config, and lays out the sources:
# everything under src/main/java but the files that build/left-out.txt lists.
set -euo pipefail
base=$1; target=$2
framework=/usr/share/android-framework-res/framework-res.apk
app_package=cn.ancandroidwak.hxbctsclean
unpacked=$target/aar-unpacked
rm -rf "$unpacked" "$target/generated-sources/r" "$target/android"
mkdir -p "$unpacked" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/android"

extract_jars() { # $1 = unpacked aar folder, $2 = classes output
  local jar
  for jar in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qqo "$jar" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' -d "$2" >/dev/null
  done
}

res_dirs=(); packages=()
for aar in "$target"/aars/*.aar "$target"/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar)
  [ -d "$unpacked/$name" ] && continue
  unzip -qo "$aar" -d "$unpacked/$name"
  if [ -f "$target/aars/$name.aar" ]; then
    extract_jars "$unpacked/$name" "$target/classes"
  else
    extract_jars "$unpacked/$name" "$target/test-classes"
    continue
  fi
  if [ -d "$unpacked/$name/res" ] && [ -n "$(ls -A "$unpacked/$name/res")" ]; then
    # aapt1 refuses three forms that newer AAR resources hold
    find "$unpacked/$name/res" -name '*.xml' -print0 | xargs -0 sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr [^>]*name="android:/ s# format="[^"]*"##'
    find "$unpacked/$name/res" -path '*/layout*/*.xml' -o -path '*/xml*/*.xml' | xargs -r sed -i -e 's#"@id/#"@+id/#g'
    res_dirs+=(-S "$unpacked/$name/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$unpacked/$name/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

# sources that the build compiles: every file under src/main/java but those that build/left-out.txt names
out=$target/included-sources
mkdir -p "$out"
(cd "$base/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort) |
  grep -vxF -f <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$base/build/left-out.txt") |
  while read -r f; do
    mkdir -p "$out/$(dirname "$f")"; ln -sf "$base/src/main/java/$f" "$out/$f"
  done

# every R package that the compiled code imports gets its R too
while read -r pkg; do packages+=("$pkg"); done < <(
  grep -RhoE '(import\s+[a-zA-Z_][a-zA-Z0-9_.]*\.R\b|[a-z][a-zA-Z0-9_]*(\.[a-zA-Z_][a-zA-Z0-9_]*)+\.R\.(id|layout|string|drawable|color|dimen|style|mipmap|anim|attr|styleable|array|raw|xml|bool|integer|font|menu|animator)\b)' \
    "$out" "$base/stubs" 2>/dev/null | sed -E 's/^import\s+//; s/\.R(\..*)?$//' | sort -u)
extra=$(printf '%s\n' "${packages[@]}" | grep -vxE "android|$app_package" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_dirs[@]}" \
  -I "$framework" --custom-package "$app_package" ${extra:+--extra-packages "$extra"} \
  -J "$target/generated-sources/r" -F "$target/android/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/android/resources.ap_
android_custom_package=$app_package
PROPS
