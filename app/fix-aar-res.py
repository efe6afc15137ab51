#!/usr/bin/env python3
"""Make unpacked AAR res/ folders (built for aapt2 and new SDKs) acceptable to Debian's aapt 1
linking against Android 10's framework-res.apk. Edits the copies in target/aar-res in place.
 - with DROP_FROM_API=30 in the environment, drops resource dirs qualified -v30 and up (not needed
   once android-extra.apk supplies the API 30-35 framework names; default: keep all);
 - <macro> (aapt2 only): inlines @macro/x references, drops the element;
 - <id name="x"/> -> <item type="id" name="x"/>;  <dimen name="x">30%</dimen> -> <item type="dimen" ...>;
 - in <declare-styleable>: duplicate <attr> dropped (first kept); format="" dropped from android:X attrs;
 - layouts etc.: "@id/x" -> "@+id/x" (aapt 1 rejects forward references);
 - android:X attributes / items / styleable entries unknown to framework-res (API 29) and to
   android-extra.apk (i.e. newer than android-all 35): removed. Count of @android refs still unknown: reported."""
import os, re, sys, subprocess
root, fw = sys.argv[1], sys.argv[2]
known = set()
out = subprocess.run(['aapt', 'dump', 'resources', fw], capture_output=True, text=True).stdout
for m in re.finditer(r'spec resource 0x[0-9a-f]+ android:([a-z]+)/([^:]+):', out):
    known.add((m.group(1), m.group(2)))
if len(sys.argv) > 3:   # what android-extra.apk adds (API 30..35 resources, at their real ids)
    known |= {tuple(l.split()) for l in open(sys.argv[3]) if l.strip()}
known_attr = {n for t, n in known if t == 'attr'}
stats = {}
def bump(k): stats[k] = stats.get(k, 0) + 1

def api_of(dirname):
    m = re.search(r'-v(\d+)(?:-|$)', dirname)
    return int(m.group(1)) if m else 0

# 1. drop -v30+ directories
for lib in os.listdir(root):
    for d in list(os.listdir(os.path.join(root, lib))):
        if api_of(d) >= int(os.environ.get('DROP_FROM_API', '99')):
            subprocess.run(['rm', '-rf', os.path.join(root, lib, d)]); bump('dropped dir -v30+')

# 2. collect macros from all libs
macros = {}
for lib in os.listdir(root):
    for d in os.listdir(os.path.join(root, lib)):
        if not d.startswith('values'): continue
        for f in os.listdir(os.path.join(root, lib, d)):
            txt = open(os.path.join(root, lib, d, f), encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', txt, re.S):
                macros[m.group(1)] = m.group(2).strip()
def inline_macros(txt):
    for _ in range(5):
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), txt)
        if new == txt: break
        txt = new
    return txt

def unknown_android_attr(name):
    return name not in known_attr

for lib in os.listdir(root):
    for d in os.listdir(os.path.join(root, lib)):
        for f in os.listdir(os.path.join(root, lib, d)):
            p = os.path.join(root, lib, d, f)
            if not f.endswith('.xml'): continue
            txt = open(p, encoding='utf-8').read(); orig = txt
            txt = inline_macros(txt)
            if d.startswith('values'):
                txt = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', txt, flags=re.S)
                txt = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', txt)  # fraction dimen
                txt = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', txt)
                txt = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', txt)
                # styleable: unknown android attrs and duplicates
                def fix_styleable(m):
                    seen = set(); body = m.group(2)
                    def one(a):
                        attrs = a.group(1)
                        name = re.search(r'name="([^"]+)"', attrs).group(1)
                        if name.startswith('android:') and unknown_android_attr(name[8:]):
                            bump('styleable android attr dropped'); return ''
                        if name in seen: bump('duplicate styleable attr dropped'); return ''
                        seen.add(name)
                        if name.startswith('android:') and 'format=' in attrs:   # aapt 1: no redefining android attrs
                            bump('format dropped from android attr'); return re.sub(r'\s*format="[^"]*"', '', a.group(0))
                        return a.group(0)
                    body = re.sub(r'\s*<attr\b([^>]*?)(?:/>|>.*?</attr>)', one, body, flags=re.S)
                    return m.group(1) + body + m.group(3)
                txt = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', fix_styleable, txt, flags=re.S)
                # style items naming unknown android attrs
                def fix_item(m):
                    if unknown_android_attr(m.group(1)): bump('style item android attr dropped'); return ''
                    return m.group(0)
                txt = re.sub(r'\s*<item name="android:([A-Za-z0-9_]+)"[^>]*>[^<]*</item>', fix_item, txt)
                txt = re.sub(r'\s*<item name="android:([A-Za-z0-9_]+)"\s*/>', fix_item, txt)
            else:
                def fix_xml_attr(m):
                    if unknown_android_attr(m.group(1)): bump('xml android attr dropped'); return ''
                    return m.group(0)
                txt = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"', fix_xml_attr, txt)
                # aapt 1 wants @+id for an id that is defined later in the file (aapt2 doesn't)
                txt = txt.replace('"@id/', '"@+id/')
            # references to framework resources that API 29 lacks, e.g. @android:color/system_accent1_100
            def fix_ref(m):
                t, n = m.group(1), m.group(2)
                if (t, n) in known or t == 'attr' and n in known_attr: return m.group(0)
                bump('unknown @android ref'); return m.group(0)   # reported only
            re.sub(r'[@?]android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)', lambda m: fix_ref(type('M', (), {'group': lambda s, i: (m.group(1) or 'attr') if i == 1 else m.group(2)})()), txt)
            if txt != orig: open(p, 'w', encoding='utf-8').write(txt)
print('fix-aar-res:', ', '.join(f'{k}: {v}' for k, v in sorted(stats.items())))
