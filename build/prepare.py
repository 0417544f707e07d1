#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project's root.

Arguments: the build directory (target/) and the left-out list (build/left-out.txt).
1. Copies src/main/java, less the files named in the left-out list, to target/generated-sources/app:
   that copy is what kotlinc and javac compile.
2. Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes.jar (and libs/*.jar)
   into target/classes, their res/ into target/aar-res with the rewrites that Debian's aapt (v1, API 29) needs.
3. Runs aapt over src/main/res and the AARs' res: R classes for the app and every library package
   (target/generated-sources/r) and the resource APK that Robolectric loads (target/app.ap_).
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
LEFT_OUT = sys.argv[2] if len(sys.argv) > 2 else 'build/left-out.txt'
GEN = os.path.join(T, 'generated-sources')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def left_out():
    names = set()
    with open(LEFT_OUT) as f:
        for line in f:
            path = line.split('#', 1)[0].strip()
            if path:
                names.add(path)
    return names


def copy_sources():
    skip = left_out()
    dst = os.path.join(GEN, 'app')
    shutil.rmtree(dst, ignore_errors=True)
    src = 'src/main/java'
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if rel in skip or not f.endswith(('.kt', '.java')):
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(d, f), os.path.join(dst, rel))


def unpack_aars():
    """Returns [(manifest package, res dir)] for every AAR."""
    libs = []
    classes = os.path.join(T, 'classes')
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, 'aar', name)
        stamp = os.path.join(classes, '.unpacked-' + name)  # beside the classes, so a new classes dir unpacks again
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for m in z.namelist():
                            if (m.endswith('.class') and not m.startswith('META-INF/')) or m.endswith('.kotlin_module'):
                                z.extract(m, classes)
            res = os.path.join(out, 'res')
            if os.path.isdir(res):
                fix_res(res)
            open(stamp, 'w').close()
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        pkg = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(out, 'res')
        libs.append((pkg, res if os.path.isdir(res) and os.listdir(res) else None))
    return libs


def fix_res(res):
    """Rewrites a copy of an AAR's res (written for aapt2 and API 31+) so that aapt v1 on API 29 reads it."""
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[n] = v
    for f in glob.glob(os.path.join(res, '*', '*.xml')):
        s = open(f, encoding='utf-8').read()
        o = s
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
        s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
        s = re.sub(r'(<attr) format="[^"]*" (name="android:[^"]+")', r'\1 \2', s)
        s = re.sub(r'(<dimen name="[^"]+">)-?[\d.]+%(</dimen>)', r'\g<1>0dp\2', s)
        s = s.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        s = re.sub(r'\s*android:lStar="[^"]*"', '', s)
        if '/layout' in f:
            s = s.replace('"@id/', '"@+id/')
        s = dedupe_styleable_attrs(s)
        if s != o:
            open(f, 'w', encoding='utf-8').write(s)


def dedupe_styleable_attrs(s):
    def one(m):
        seen, keep = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr (?:format="[^"]*" )?name="([^"]+)"\s*/>', line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            keep.append(line)
        return '\n'.join(keep)
    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', one, s, flags=re.S)


def aapt(libs):
    out = os.path.join(GEN, 'r')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res']
    for _, res in libs:
        if res:
            cmd += ['-S', res]
    pkgs = sorted({p for p, res in libs if res})
    cmd += ['-I', FRAMEWORK, '-J', out, '--extra-packages', ':'.join(pkgs), '-F', os.path.join(T, 'app.ap_')]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')


copy_sources()
aapt(unpack_aars())
