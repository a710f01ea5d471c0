#!/usr/bin/env python3
"""One step run by Maven (generate-resources): AAR res -> aapt v1 -> resources.ap_, library R.java, test_config.
usage: build_res.py BASEDIR APP_PACKAGE"""
import sys, os, io, re, shutil, subprocess, zipfile, glob
base, app_pkg = sys.argv[1], sys.argv[2]
T = os.path.join(base, 'target'); tools = os.path.dirname(os.path.abspath(__file__))
FRAMEWORK = os.environ.get('FRAMEWORK_RES', '/usr/share/android-framework-res/framework-res.apk')
AAPT = os.environ.get('AAPT', 'aapt')
def run(*a): print('+', ' '.join(a)[:300]); subprocess.run(a, check=True)
aars = os.path.join(T, 'aars')                    # filled by dependency:copy-dependencies
run(sys.executable, os.path.join(tools, 'prep_res.py'), aars, os.path.join(T, 'aar-res'))
# app res copy + public.xml generated from the hand-kept R.java
app_res = os.path.join(T, 'app-res'); shutil.rmtree(app_res, ignore_errors=True)
shutil.copytree(os.path.join(base, 'src/main/res'), app_res)
rjava = os.path.join(base, 'src/main/java', *app_pkg.split('.'), 'R.java')
rkept = [rjava] + [os.path.join(base, 'src/main/java', p, 'R.java') for p in ('com/selletra/beforeafter', 'com/velsalor/filepickerlibrary')]
run(sys.executable, os.path.join(tools, 'gen_public_xml.py'), ','.join(rkept), app_res, os.path.join(app_res, 'values', 'public.xml'), '--libs', os.path.join(T, 'aar-res', 'sdirs.txt'))
gen = os.path.join(T, 'generated-sources', 'r'); shutil.rmtree(gen, ignore_errors=True); os.makedirs(gen)
sdirs = [l.strip() for l in open(os.path.join(T, 'aar-res', 'sdirs.txt')) if l.strip()]
pkgs = open(os.path.join(T, 'aar-res', 'packages.txt')).read().strip()
ap = os.path.join(T, 'resources.ap_')
cmd = [AAPT, 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
       '-M', os.path.join(base, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK, '-S', app_res]
for s in sdirs: cmd += ['-S', s]
assets = os.path.join(base, 'src/main/assets')
if os.path.isdir(assets): cmd += ['-A', assets]
cmd += ['--extra-packages', pkgs, '-J', gen, '-F', ap]
run(*cmd)
# the app keeps its own R.java: check aapt gave the very same ids, then drop aapt's copy
app_r = os.path.join(gen, *app_pkg.split('.'), 'R.java')
def ids(p):
    out = {}
    for m in re.finditer(r'static final class (\w+) \{(.*?)\n\s*\}\n', open(p).read(), re.S):
        for f in re.finditer(r'public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|-?\d+);', m.group(2)):
            out[(m.group(1), f.group(1))] = int(f.group(2), 0)
    return out
theirs = ids(app_r); mine = {}
for r in rkept: mine.update(ids(r))
pub = open(os.path.join(app_res, 'values', 'public.xml')).read()
pinned = {(t, re.sub(r'[.\-:]', '_', n)) for t, n in re.findall(r'<public type="(\w+)" name="([^"]+)"', pub)}
bad = [(k, v, theirs.get(k)) for k, v in mine.items() if k in pinned and theirs.get(k) != v]
if bad: sys.exit('R.java ids differ from aapt: %s' % bad[:10])
os.remove(app_r)
print(f'build_res: {sum(1 for k in mine if k in pinned)} pinned R ids verified against aapt output')
# AAR classes (+ libs/*.jar, with their .kotlin_module files) and the library packages' R classes (AAR jars carry
# none) go to target/aar-classes, unpacked once; target/classes starts each build as a copy of it, so that no class
# of an earlier build of the app (e.g. a Dagger factory) hides from kapt that it must be generated again
lib = os.path.join(T, 'aar-classes'); stamp = os.path.join(lib, '.unpacked')
for a in [] if os.path.exists(stamp) else sorted(glob.glob(os.path.join(aars, '*.aar'))):
    with zipfile.ZipFile(a) as z:
        for j in [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]:
            with zipfile.ZipFile(io.BytesIO(z.read(j))) as cj:
                for n in cj.namelist():
                    if n.endswith(('.class', '.kotlin_module')) or (not n.endswith('/') and not n.startswith('META-INF/')):
                        cj.extract(n, lib)
open(stamp, 'w').close()
lib_r = sorted(glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True))
run('javac', '-nowarn', '-encoding', 'UTF-8', '-d', lib, *lib_r)
classes = os.path.join(T, 'classes'); shutil.rmtree(classes, ignore_errors=True)
shutil.copytree(lib, classes)
# Robolectric "build system API" config
tc = os.path.join(T, 'test-classes', 'com', 'android', 'tools'); os.makedirs(tc, exist_ok=True)
with open(os.path.join(tc, 'test_config.properties'), 'w') as f:
    f.write(f'android_resource_apk={os.path.abspath(ap)}\n')
    f.write(f'android_merged_manifest={os.path.abspath(os.path.join(base, "src/main/AndroidManifest.xml"))}\n')
    f.write(f'android_custom_package={app_pkg}\n')
print('build_res: done')
