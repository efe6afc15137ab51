#!/usr/bin/env python3
"""android-extra.apk's resources: every framework resource that android-all 35 has and framework-res (API 29)
lacks, at its real id (public.xml), with a dummy value. Argument: the folder that holds r29.txt and r35.txt."""
import sys
x = sys.argv[1]
old = {tuple(l.split()) for l in open(f'{x}/r29.txt')}
new = [l.split() for l in open(f'{x}/r35.txt') if tuple(l.split()[:2]) not in old]
fmt = 'reference|string|integer|boolean|color|float|dimension|fraction'
dummy = {'attr': lambda n: f'<attr name="{n}" format="{fmt}"/>', 'color': lambda n: f'<color name="{n}">#ff808080</color>',
         'dimen': lambda n: f'<dimen name="{n}">0dp</dimen>', 'string': lambda n: f'<string name="{n}">{n}</string>',
         'integer': lambda n: f'<integer name="{n}">0</integer>', 'bool': lambda n: f'<bool name="{n}">false</bool>',
         'id': lambda n: f'<item type="id" name="{n}"/>', 'style': lambda n: f'<style name="{n}"/>'}
open(f'{x}/res/values/values.xml', 'w').write('<resources>\n' + ''.join('  ' + dummy[t](n) + '\n' for t, n, v in new) + '</resources>\n')
open(f'{x}/res/values/public.xml', 'w').write('<resources>\n' + ''.join(f'  <public type="{t}" name="{n}" id="0x{int(v) & 0xffffffff:08x}"/>\n' for t, n, v in new) + '</resources>\n')
open(f'{x}/AndroidManifest.xml', 'w').write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
open(f'{x}/known-extra.txt', 'w').write(''.join(f'{t} {n}\n' for t, n, v in new))
print(f'android-extra: {len(new)} resources newer than API 29 (' + ', '.join(f"{t} {sum(1 for a in new if a[0]==t)}" for t in dummy) + ')')
