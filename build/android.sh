#!/usr/bin/env bash
# Android steps that Maven has no plugin for, run by pom.xml in generate-sources:
# unpacks every AAR's classes into target/classes, makes R with Debian's aapt v1 for the app, its library packages and every AAR,
# compiles R, and writes the resource table and test_config.properties for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# Rewrites what Debian's aapt v1 can't read. With RES_DIR: an unpacked AAR's res, in place (<id>
# shorthand, format on android: attrs, <macro>, percent dimens, forward @id references,
# android:lStar). With --r GEN_DIR: the generated R.java files (javadoc stripped, R.navigation from
# R.xml, ColorStateListItem_android_lStar given ColorStateListItem_lStar's value).
FIX_RES=$(cat <<'PY'
import os, re, sys


def fix_values(text):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+)%</dimen>',
                  lambda m: '<item name="%s" type="fraction">%s%%</item>' % m.groups(), text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    return text


def fix_res(res):
    macros, fractions = {}, set()
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                with open(os.path.join(root, f), encoding='utf-8') as fh:
                    text = fh.read()
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
                fractions.update(re.findall(r'<dimen name="([^"]+)">[0-9.]+%</dimen>', text))
    for root, _, files in os.walk(res):
        for f in files:
            if not f.endswith('.xml'):
                continue
            path = os.path.join(root, f)
            with open(path, encoding='utf-8') as fh:
                text = fh.read()
            if os.path.basename(root).startswith('values'):
                new = fix_values(text)
            else:
                new = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
            new = re.sub(r'@dimen/([\w.]+)', lambda m: ('@fraction/' if m.group(1) in fractions else '@dimen/') + m.group(1), new)
            new = re.sub(r'"@id/', '"@+id/', new)
            if new != text:
                with open(path, 'w', encoding='utf-8') as fh:
                    fh.write(new)


def fix_r(gen):
    for root, _, files in os.walk(gen):
        for f in files:
            if f != 'R.java':
                continue
            path = os.path.join(root, f)
            with open(path, encoding='utf-8') as fh:
                text = fh.read()
            text = re.sub(r'/\*\*.*?\*/\s*', '', text, flags=re.S)
            lstar = re.search(r'int ColorStateListItem_lStar\s*=\s*(\w+);', text)
            if lstar and 'ColorStateListItem_android_lStar' not in text:
                text = text.replace(lstar.group(0), lstar.group(0) + ' public static final int ColorStateListItem_android_lStar = %s;' % lstar.group(1))
            xml = re.search(r'public static final class xml \{(.*?)\n    \}', text, flags=re.S)
            if xml and 'class navigation' not in text:
                text = text.replace('public static final class xml {',
                                    'public static final class navigation {%s\n    }\n    public static final class xml {' % xml.group(1), 1)
            with open(path, 'w', encoding='utf-8') as fh:
                fh.write(text)


if __name__ == '__main__':
    if sys.argv[1] == '--r':
        fix_r(sys.argv[2])
    else:
        fix_res(sys.argv[1])
PY
)
mkdir -p "$T/classes" "$T/robolectric/com/android/tools"

# AARs: classes once each; res copied, then rewritten for aapt v1.
IFS=: read -ra aars < "$T/aars.txt" || true
pkgs=() resargs=()
for aar in "${aars[@]}"; do
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$T/classes" || true
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes" || true; done
    if [ -d "$dir/res" ]; then
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
      python3 -c "$FIX_RES" "$dir/res"
    fi
    touch "$dir/.done"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then pkgs+=("$pkg"); resargs+=(-S "$dir/res"); fi
done

stamp=$( (find src/main/res src/main/AndroidManifest.xml src/main/assets build/android.sh -type f 2>/dev/null | sort | xargs cat; echo "${aars[*]}") | md5sum | cut -c1-32)
if [ "$(cat "$T/r.stamp" 2>/dev/null)" != "$stamp" ]; then
  # App res: the navigation graphs staged as xml (aapt v1 has no navigation type).
  rm -rf "$T/app-res" && cp -r src/main/res "$T/app-res"
  if [ -d "$T/app-res/navigation" ]; then
    mkdir -p "$T/app-res/xml" && mv "$T/app-res/navigation"/* "$T/app-res/xml/" && rmdir "$T/app-res/navigation"
  fi
  rm -rf "$T/gen" && mkdir -p "$T/gen"
  extra=$(printf '%s\n' com.selbelia com.dorlevio.vpn "${pkgs[@]}" | sort -u | paste -sd: -)
  assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S "$T/app-res" "${resargs[@]}" \
    "${assets[@]}" -I "$FRAMEWORK" --extra-packages "$extra" -J "$T/gen" -F "$T/robolectric/resources.ap_"
  python3 -c "$FIX_RES" --r "$T/gen"
  find "$T/gen" -name R.java > "$T/gen/files.txt"
  javac -nowarn -J-Xmx2g -encoding UTF-8 -d "$T/classes" @"$T/gen/files.txt"
  # New ids: the Java classes that inlined the old ones are compiled again.
  find src/main/java stubs/java -name '*.java' -exec touch {} +
  echo "$stamp" > "$T/r.stamp"
fi
cat > "$T/robolectric/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/robolectric/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.ka.trumpvpn
EOF
