#!/usr/bin/env python3
"""The R classes beside the app's own (aapt wrote com.lorrorel.user.R): the project's other packages (and the
Zendesk packages its code names) get the same whole R (they share one resource table); each AAR's package gets an R
with just the symbols of its own R.txt, at the ids aapt gave them (target/R.txt). Arguments: target folder, folder of unpacked AARs."""
import os, re, sys
b, aars = sys.argv[1], sys.argv[2]
out = os.path.join(b, 'generated-sources', 'r')
PARTS = ['com.lorrorel', 'com.lorrorel.core', 'com.lorrorel.library.core.designsystem', 'com.lorrorel.library.statistics',
         'com.lorrorel.library.survey', 'com.lorrorel.address', 'com.lorrorel.communication', 'com.lorrorel.courier',
         'com.lorrorel.dispatcher', 'com.lorrorel.feedback', 'com.lorrorel.gowin', 'com.lorrorel.intercity',
         'com.lorrorel.invoice', 'com.lorrorel.money', 'com.lorrorel.notification', 'com.lorrorel.payment',
         'com.lorrorel.promotion', 'com.lorrorel.survey', 'com.lorrorel.transport',
         'com.zendesk.sdk.providers', 'com.zendesk.sdk.guide.providers', 'com.zendesk.guide.sdk']
app_r = open(os.path.join(out, 'com', 'lorrorel', 'user', 'R.java'), encoding='utf-8').read()
def write(pkg, text):
    d = os.path.join(out, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w', encoding='utf-8').write(text)
for pkg in PARTS:
    write(pkg, app_r.replace('package com.lorrorel.user;', f'package {pkg};', 1))
ids = {}
for line in open(os.path.join(b, 'R.txt'), encoding='utf-8'):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    ids[(typ, name)] = (kind, value)
done = set(PARTS) | {'com.lorrorel.user'}
n = 0
for lib in sorted(os.listdir(aars)):
    d = os.path.join(aars, lib)
    rtxt, man = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
    if not (os.path.isfile(rtxt) and os.path.getsize(rtxt) and os.path.isfile(man)):
        continue
    m = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
    if not m or m.group(1) in done:
        continue
    pkg = m.group(1); done.add(pkg)
    types = {}
    for line in open(rtxt, encoding='utf-8'):
        parts = line.split(' ', 3)
        if len(parts) == 4 and (parts[1], parts[2]) in ids:
            kind, value = ids[(parts[1], parts[2])]
            types.setdefault(parts[1], []).append(
                f'    public static final {kind} {parts[2]} = {value};' if kind == 'int'
                else f'    public static final int[] {parts[2]} = {value};')
    body = ''.join(f'  public static final class {t} {{\n' + '\n'.join(f) + '\n  }\n' for t, f in sorted(types.items()))
    write(pkg, f'package {pkg};\n\npublic final class R {{\n{body}}}\n'); n += 1
print(f'gen-r: {len(PARTS)} project R classes, {n} library R classes')
