#!/usr/bin/env python3
"""Phase initialize: target/aar-files/*.aar (copied there by dependency:copy-dependencies)
-> target/aars/<name>/ (whole AAR, for res/, R.txt, AndroidManifest.xml)
-> their classes.jar and libs/*.jar into target/classes (so kotlinc, javac, kapt and surefire see them)."""
import os, sys, zipfile, io, time
t0 = time.time()
base = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'target')
src, out, classes = (os.path.join(base, x) for x in ('aar-files', 'aars', 'classes'))
os.makedirs(classes, exist_ok=True)
n = 0
for f in sorted(os.listdir(src)):
    if not f.endswith('.aar'): continue
    dest = os.path.join(out, f[:-4])
    stamp = os.path.join(dest, '.unpacked')
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(os.path.join(src, f)):
        continue
    with zipfile.ZipFile(os.path.join(src, f)) as z:
        z.extractall(dest)
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as j:
                    for e in j.infolist():
                        if e.is_dir() or e.filename == 'META-INF/MANIFEST.MF': continue
                        j.extract(e, classes)
    open(stamp, 'w').close(); n += 1
print(f'unpack-aars: {n} AARs unpacked in {time.time() - t0:.1f}s')
