"""Rewrites what Debian's aapt v1 can't read, for build/android.sh.

fix_res.py RES_DIR: an unpacked AAR's res, rewritten in place (<id> shorthand, format on android:
attrs, <macro>, percent dimens, forward @id references, android:lStar).
fix_res.py --r GEN_DIR: generated R.java files: javadoc stripped, R.navigation from R.xml, and
ColorStateListItem_android_lStar given ColorStateListItem_lStar's value."""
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
            lstar = re.search(r'int ColorStateListItem_lStar=(\w+);', text)
            if lstar:
                text = re.sub(r'(int ColorStateListItem_android_lStar=)\w+;', r'\g<1>%s;' % lstar.group(1), text)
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
