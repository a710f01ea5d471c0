#!/usr/bin/env python3
"""Write values/public.xml pinning every resource of the app's hand-kept R.java to its id.
usage: gen_public_xml.py R.java[,R.java...] RES_DIR OUT_public.xml [--strict] [--libs sdirs.txt]
Several R.java files share one id space (the app's and the two library packages kept in the tree).
aapt v1 aborts with "First type is not attr!" unless type 0x01 is attr or left empty. The app's
(aapt2) ids put attr at 0x04, so EVERY type of the final table must be pinned: types that the
app's R.java lacks (anim, bool, menu, ... from the libraries) get one <public> each on a free
type id (never 0x01), which leaves slot 0x01 empty.
R field names are matched to real resource names in RES_DIR ('.'/'-' in names become '_' in R).
Entries of R.java that RES_DIR does not define are reported (and fail with --strict):
aapt v1 rejects a <public> for an undefined resource."""
import sys, os, re, collections
rjava, res, out = sys.argv[1:4]; strict = '--strict' in sys.argv
libs_file = sys.argv[sys.argv.index('--libs') + 1] if '--libs' in sys.argv else None
entries = set()   # (type, field, id)
for one in rjava.split(','):
    src = open(one, encoding='utf-8').read()
    for m in re.finditer(r'static final class (\w+) \{(.*?)\n\s*\}\n', src, re.S):
        t = m.group(1)
        if t == 'styleable': continue
        for f in re.finditer(r'public static (?:final )?int (\w+)\s*=\s*(-?\w+);', m.group(2)):
            entries.add((t, f.group(1), int(f.group(2), 0)))
entries = sorted(entries)
defined = collections.defaultdict(dict)   # type -> {sanitized: real}
def add(t, n): defined[t][re.sub(r'[.\-:]', '_', n)] = n
def scan_types(res, found):
    """type -> alphabetically first resource name, for one res dir"""
    for d in sorted(os.listdir(res)):
        base = d.split('-')[0]
        for f in sorted(os.listdir(os.path.join(res, d))):
            p = os.path.join(res, d, f)
            s = open(p, encoding='utf-8', errors='replace').read() if f.endswith('.xml') else ''
            names = []
            if base == 'values':
                for tag, n in re.findall(r'<([\w-]+)\s[^>]*?\bname="([^"]+)"', s):
                    if tag in VAL_TAGS and not n.startswith('android:'):
                        names.append(({'string-array': 'array', 'integer-array': 'array'}.get(tag, tag), n))
                names += [(t, n) for n, t in re.findall(r'<item\s[^>]*?name="([^"]+)"[^>]*?type="(\w+)"', s)]
                names += re.findall(r'<item\s[^>]*?type="(\w+)"[^>]*?name="([^"]+)"', s)
            else:
                names.append((base, f.split('.')[0]))
            names += [('id', n) for n in re.findall(r'@\+id/([\w.]+)', s)]
            for t, n in names:
                if t not in found or n < found[t]: found[t] = n
VAL_TAGS = {'string', 'color', 'dimen', 'style', 'bool', 'integer', 'array', 'string-array', 'integer-array', 'plurals', 'attr', 'drawable', 'fraction'}
for d in sorted(os.listdir(res)):
    base = d.split('-')[0]
    for f in sorted(os.listdir(os.path.join(res, d))):
        p = os.path.join(res, d, f); s = open(p, encoding='utf-8', errors='replace').read() if f.endswith('.xml') else ''
        if base == 'values':
            for tag, n in re.findall(r'<([\w-]+)\s[^>]*?\bname="([^"]+)"', s):
                if tag in VAL_TAGS and not n.startswith('android:'):
                    add({'string-array': 'array', 'integer-array': 'array'}.get(tag, tag), n)
            for n, t in re.findall(r'<item\s[^>]*?name="([^"]+)"[^>]*?type="(\w+)"', s): add(t, n)
            for t, n in re.findall(r'<item\s[^>]*?type="(\w+)"[^>]*?name="([^"]+)"', s): add(t, n)
        else:
            add(base, f.split('.')[0])
        for n in re.findall(r'@\+id/([\w.]+)', s): add('id', n)
# pin every other type present anywhere (app res + libraries) on a free type id, never 0x01
present = {}
scan_types(res, present)
if libs_file:
    for l in open(libs_file):
        if l.strip(): scan_types(l.strip(), present)
# <public> lines for the R entries that the res defines
missing, lines, pinned = [], [], set()
for t, field, rid in sorted(entries, key=lambda e: e[2]):
    real = defined.get(t, {}).get(field)
    if real is None: missing.append(f'{t}/{field}'); continue
    pinned.add(t)
    lines.append(f'    <public type="{t}" name="{real}" id="0x{rid:08x}"/>')
    if t == 'id':   # aapt v1 checks <public> before it sees @+id in layouts: declare the id too
        lines.append(f'    <item type="id" name="{real}"/>')
# every other type present anywhere gets one pinned entry: the R's type id where R has that type, else a free one
r_type = {e[0]: (e[2] >> 16) & 0xff for e in entries}
free = (t for t in range(2, 0x100) if t not in set(r_type.values()))
extra = []
for t in sorted(present):
    if t in pinned: continue
    tid = r_type.get(t) or next(free)
    extra.append((t, present[t], 0x7f000000 | (tid << 16)))
for t, n, rid in extra:
    lines.append(f'    <public type="{t}" name="{n}" id="0x{rid:08x}"/>  <!-- pins a type no kept R entry pins -->')
    if t == 'id': lines.append(f'    <item type="id" name="{n}"/>')
os.makedirs(os.path.dirname(out) or '.', exist_ok=True)
open(out, 'w', encoding='utf-8').write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(lines) + '\n</resources>\n')
print(f'gen_public_xml: {len(lines)} public ids ({len(extra)} pin library-only types), {len(missing)} R.java entries not defined in res')
if missing:
    print('  not defined: ' + ', '.join(missing[:30]) + (' ...' if len(missing) > 30 else ''), file=sys.stderr)
    if strict: sys.exit(1)
