#!/usr/bin/env python3
"""Expand deps.txt into a flat, locked dependency list in pom.xml (between the
'locked deps' markers): every artifact of the transitive closure, at the highest
version anything asks for (as Gradle would), with <type>aar</type> where its POM
says <packaging>aar</packaging>, and <exclusions>*:*</exclusions> so Maven walks
no POM again. Needed because (1) Google's non-AndroidX POMs (material, hilt-android),
Compose's KMP POMs and Robolectric name AARs without a type, so Maven looks for a
.jar that does not exist, and (2) AndroidX siblings pin each other with exact
ranges [x] that Maven cannot reconcile. Run it after editing deps.txt; commit pom.xml."""
import re, subprocess, sys, os
from functools import cmp_to_key
M2 = os.path.expanduser('~/.m2/repository')
DEP_PLUGIN = 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1'
SCOPE_RANK = {'compile': 4, 'provided': 3, 'runtime': 2, 'test': 1, 'system': 0}
here = os.path.dirname(os.path.abspath(__file__))
work = os.path.join(here, 'target', 'lock'); os.makedirs(work, exist_ok=True)

def vkey(v):
    out = []
    for x in re.split(r'[.\-]', v):
        out.append((1, int(x), '') if x.isdigit() else (0, 0, x))
    return out
def cmpv(a, b):
    ka, kb = vkey(a), vkey(b)
    n = max(len(ka), len(kb))
    ka += [(0.5, 0, '')] * (n - len(ka)); kb += [(0.5, 0, '')] * (n - len(kb))  # 1.0 > 1.0-alpha, 1.0 < 1.0.1
    return (ka > kb) - (ka < kb)
maxv = lambda vs: sorted(vs, key=cmp_to_key(cmpv))[-1]

def packaging(g, a, v):
    pom = os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.pom')
    try:
        m = re.search(r'<packaging>\s*([^<\s]+)\s*</packaging>', open(pom).read())
        return m.group(1) if m else 'jar'
    except OSError:
        return 'jar'

def constraints(g, a, v):
    pom = os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.pom')
    try: txt = open(pom).read()
    except OSError: return []
    m = re.search(r'<dependencyManagement>(.*?)</dependencyManagement>', txt, re.S)
    if not m: return []
    out = []
    for d in re.findall(r'<dependency>(.*?)</dependency>', m.group(1), re.S):
        f = {k: (re.search(f'<{k}>([^<]*)</{k}>', d) or [None, ''])[1].strip() for k in ('groupId', 'artifactId', 'version', 'scope', 'type')}
        if f['scope'] == 'import' or f['type'] == 'pom' or not f['version'] or '$' in f['version']: continue
        out.append((f['groupId'], f['artifactId'], f['version'].strip('[]')))
    return out

direct = []
for line in open(os.path.join(here, 'deps.txt')):
    line = line.split('#')[0].strip()
    if line:
        scope, gav = line.split()
        direct.append((scope,) + tuple(gav.split(':')) + (('',) if scope == 'exclude' else ()))

forced = {(g, a): v for s, g, a, v in direct if s == 'pin'}
excluded = [(g, a) for s, g, a, *_ in direct if s == 'exclude']
direct = [d for d in direct if d[0] not in ('pin', 'exclude')]
locked = {}    # (g,a,classifier) -> [version, scope]
def write_pom():
    excl = ''.join(f'<exclusion><groupId>{g}</groupId><artifactId>{a}</artifactId></exclusion>' for g, a in excluded)
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<scope>{s}</scope><exclusions>{excl}</exclusions></dependency>\n' for s, g, a, v in direct)
    manage = {(g, a): v for (g, a, cl), (v, sc) in locked.items()}
    manage.update(forced)
    mgmt = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>{t}</type></dependency>\n' for (g, a), v in manage.items() for t in ('jar', 'aar'))
    open(os.path.join(work, 'pom.xml'), 'w').write(f'''<project><modelVersion>4.0.0</modelVersion>
<groupId>lock</groupId><artifactId>lock</artifactId><version>1</version>
<dependencyManagement><dependencies>{mgmt}</dependencies></dependencyManagement>
<dependencies>{deps}</dependencies></project>''')

def bump(g, a, cl, v, sc):
    k = (g, a, cl)
    if (g, a) in forced: v = forced[(g, a)]
    if k not in locked: locked[k] = [v, sc]; return
    locked[k][0] = maxv([locked[k][0], v])
    if SCOPE_RANK.get(sc, 0) > SCOPE_RANK.get(locked[k][1], 0): locked[k][1] = sc

for rnd in range(20):
    before = {k: list(v) for k, v in locked.items()}
    write_pom()
    r = subprocess.run(['mvn', '-q', '-B', '-f', os.path.join(work, 'pom.xml'), DEP_PLUGIN + ':tree',
                        '-Dverbose', '-DoutputFile=' + os.path.join(work, 'tree.txt')],
                       capture_output=True, text=True)
    out = re.sub(r'\x1b\[[0-9;]*m', '', r.stdout + r.stderr)
    m = re.search(r'Could not resolve version conflict among \[(.*?)\] ->', out)
    if m:   # exact ranges [x] that disagree: take the highest, manage it, go again
        for c in m.group(1).split(', '):
            g, a, t, v = c.split(' -> ')[-1].split(':', 3)
            for x in re.split(r'[\[\](),]', v):
                if x: bump(g, a, '', x, 'compile')
        print('  conflict:', g, a, locked[(g, a, '')][0]); continue
    if r.returncode: sys.exit(out[-4000:])
    for line in open(os.path.join(work, 'tree.txt')).read().splitlines()[1:]:
        s = re.sub(r'^[|\\+\- ]*', '', line).strip().strip('()')
        coords = s.split(' ')[0].split(':')
        if len(coords) == 5: g, a, t, v, sc = coords; cl = ''
        elif len(coords) == 6: g, a, t, cl, v, sc = coords
        else: continue
        bump(g, a, cl, v, sc)
        for mv in re.findall(r'version managed from ([^;) ]+)', s):   # what was asked before we managed it
            for x in re.split(r'[\[\](),]', mv):
                if x: bump(g, a, cl, x, sc)
    for s, g, a, v in direct:                 # the direct scope wins
        locked[(g, a, '')][1] = s
    for (g, a, cl), (v, sc) in list(locked.items()):   # constraints an AndroidX POM puts on its siblings (as Gradle honours)
        for cg, ca, cv in constraints(g, a, v):
            if (cg, ca, '') in locked: bump(cg, ca, '', cv, locked[(cg, ca, '')][1])
    print(f'round {rnd}: {len(locked)} artifacts')
    if locked == before: break

rows = []
for (g, a, cl), (v, sc) in sorted(locked.items()):
    p = packaging(g, a, v)
    if p == 'pom': continue
    t = 'aar' if p == 'aar' else 'jar'
    rows.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                + (f'<classifier>{cl}</classifier>' if cl else '')
                + ('' if t == 'jar' else f'<type>{t}</type>')
                # android-deps hands everything on to the app: test/runtime ones too (non-compile scopes don't travel)
                + ('' if sc in ('compile', 'runtime', 'test') else f'<scope>{sc}</scope>')
                + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
pom_path = os.path.join(here, 'pom.xml')
pom = open(pom_path).read()
pom = re.sub(r'(<!-- locked deps: begin[^>]*-->\n).*?(\s*<!-- locked deps: end -->)',
             lambda m: m.group(1) + '\n'.join(rows) + '\n    <!-- locked deps: end -->', pom, flags=re.S)
open(pom_path, 'w').write(pom)
print(f'{len(rows)} dependencies locked, {sum("<type>aar" in r for r in rows)} of them AARs')
