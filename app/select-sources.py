#!/usr/bin/env python3
"""Phase generate-sources: what is in the build = src/main/java less out-of-build.txt, and the stand-ins in
stubs/java (libraries that are not served here).
Links every kept file into target/build-src (same relative path), so kapt, kotlinc and javac see just those.
out-of-build.txt: one pattern a line, relative to src/main/java, `#` starts its reason; a pattern is a file path,
a folder ending in /, or a glob (* and ? within a name, ** across folders); `!pattern` brings back what an earlier
pattern left out; the last line naming a file decides."""
import os, re
app = os.path.dirname(os.path.abspath(__file__))
root = os.path.dirname(app)
src = os.path.join(root, 'src', 'main', 'java')
out = os.path.join(app, 'target', 'build-src')
def matcher(pat):
    if pat.endswith('/'):
        return lambda rel: rel.startswith(pat)
    if any(c in pat for c in '*?'):
        rx = re.compile(''.join('.*' if tok == '**' else '[^/]*' if tok == '*' else '[^/]' if tok == '?'
                                else re.escape(tok) for tok in re.split(r'(\*\*|\*|\?)', pat)) + '$')
        return lambda rel: bool(rx.match(rel))
    return None
exact, rules = {}, []   # exact: path -> (line number, keep?); rules: (line number, keep?, match)
for n, line in enumerate(open(os.path.join(root, 'out-of-build.txt'), encoding='utf-8')):
    pat = line.split('#', 1)[0].strip()
    if not pat:
        continue
    back = pat.startswith('!')
    pat = pat.lstrip('!')
    m = matcher(pat)
    if m:
        rules.append((n, back, m))
    else:
        exact[pat] = (n, back)
def excluded(rel):
    """The last line that names the file, exactly or by pattern, decides."""
    last = exact.get(rel, (-1, True))
    for n, back, m in rules:
        if n > last[0] and m(rel):
            last = (n, back)
    return not last[1]
kept = {}
for d, _, files in os.walk(src):
    for f in files:
        if f.endswith(('.kt', '.java')):
            rel = os.path.relpath(os.path.join(d, f), src)
            if not excluded(rel):
                kept[rel] = os.path.join(d, f)
stubs = os.path.join(root, 'stubs', 'java')
for d, _, files in os.walk(stubs):
    for f in files:
        if f.endswith(('.kt', '.java')):
            kept[os.path.relpath(os.path.join(d, f), stubs)] = os.path.join(d, f)
# bring target/build-src in line with `kept` (links only; the sources stay where they are)
have = set()
for d, _, files in os.walk(out):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), out)
        if os.path.islink(os.path.join(d, f)) and os.readlink(os.path.join(d, f)) == kept.get(rel):
            have.add(rel)
        else:
            os.remove(os.path.join(d, f))
for rel in kept.keys() - have:
    os.makedirs(os.path.dirname(os.path.join(out, rel)), exist_ok=True)
    os.symlink(kept[rel], os.path.join(out, rel))
print(f'select-sources: {len(kept)} files in the build')
