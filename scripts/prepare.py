#!/usr/bin/env python3
"""Does what Gradle's Android plugin would do before compiling, for the Maven build (pom.xml).

1. Unpacks every AAR (target/aars, target/test-aars) and puts its classes on the class paths.
2. Rewrites each AAR's res/ into a form Debian's aapt (v1) reads (target/lib-res).
3. Runs aapt over src/main/res and the libraries' res: R for the app and every library
   (target/gen/r) and the resource table Robolectric loads (target/resources.ap_).
4. Writes com.teldevik.BuildConfig (target/gen/buildconfig) from NAME=VALUE arguments.
5. Copies src/main/java and src/test/java, less the files and folders on out-of-build.txt, to
   target/gen/src and target/gen/test, and drops generated GraphQL classes that the first commit already holds.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

T = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack_aars(files, aars, skip=()):
    for f in sorted(glob.glob(f'{files}/*.aar')):
        d = os.path.join(aars, os.path.basename(f)[:-4])
        if os.path.basename(f) not in skip and not os.path.isdir(d):
            with zipfile.ZipFile(f) as z:
                z.extractall(d + '.tmp')
            os.rename(d + '.tmp', d)


def unpack_classes(aars, out):
    # Starts from an empty folder so that no class of an earlier build stands in for a source
    # that is out of the build now.
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    for d in sorted(glob.glob(f'{aars}/*/')):
        for jar in [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs/*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if not n.endswith('/') and (not n.startswith('META-INF/') or n.endswith('.kotlin_module')):
                            z.extract(n, out)


def rewrite_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item name="\1" type="id"/>', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'<attr\s+name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)

    def styleable(m):
        seen, out = set(), []
        for part in re.split(r'(<attr\b[^>]*/>|<attr\b[^>]*>.*?</attr>)', m.group(2), flags=re.S):
            a = re.match(r'<attr\b[^>]*name="([^"]+)"', part)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
                if a.group(1).startswith('android:'):
                    part = re.sub(r'\s+format="[^"]*"', '', part)
            out.append(part)
        return m.group(1) + ''.join(out) + m.group(3)
    return re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)


def rewrite_res(src, dst):
    macros = {}
    for f in glob.glob(f'{src}/values*/*.xml'):
        for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    for d in sorted(os.listdir(src)):
        q = re.search(r'-v(\d+)(-|$)', d)
        if q and int(q.group(1)) >= 30:
            continue
        for f in sorted(os.listdir(os.path.join(src, d))):
            s, t = os.path.join(src, d, f), os.path.join(dst, d, f)
            os.makedirs(os.path.dirname(t), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copy(s, t)
                continue
            text = open(s, encoding='utf-8').read()
            text = re.sub(r'\s*<macro\s+name="[^"]+"\s*>[^<]*</macro>', '', text)
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            if d.startswith('values'):
                text = rewrite_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(t, 'w', encoding='utf-8').write(text)


def library_res():
    dirs, pkgs = [], []
    for d in sorted(glob.glob(f'{T}/aars/*/')):
        name = os.path.basename(d.rstrip('/'))
        man = os.path.join(d, 'AndroidManifest.xml')
        if os.path.exists(man):
            m = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
            if m and m.group(1) not in pkgs:
                pkgs.append(m.group(1))
        res = os.path.join(d, 'res')
        if os.path.isdir(res) and os.listdir(res):
            out = f'{T}/lib-res/{name}'
            if not os.path.isdir(out):
                rewrite_res(res, out + '.tmp')
                os.rename(out + '.tmp', out)
            dirs.append(out)
    return dirs, pkgs


def run_aapt():
    dirs, pkgs = library_res()
    shutil.rmtree(f'{T}/gen/r', ignore_errors=True)
    os.makedirs(f'{T}/gen/r')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
           '-S', 'src/main/res']
    for d in dirs:
        cmd += ['-S', d]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    cmd += ['-I', FRAMEWORK, '--extra-packages', ':'.join(pkgs + ['co.telnebex.nicoandroid']),
            '-J', f'{T}/gen/r', '-F', f'{T}/resources.ap_']
    r = subprocess.run(cmd)
    if r.returncode:
        sys.exit('aapt failed')


def buildconfig(fields):
    out = f'{T}/gen/buildconfig/com/teldevik'
    os.makedirs(out, exist_ok=True)
    lines = ['package com.teldevik;', '', '/** Made by scripts/prepare.py from pom.xml, as Gradle would. */',
             'public final class BuildConfig {']
    for k, v in fields.items():
        if v.lstrip('-').isdigit():
            lines.append(f'  public static final int {k} = {v};')
        else:
            lines.append(f'  public static final String {k} = "{v}";')
    open(f'{out}/BuildConfig.java', 'w').write('\n'.join(lines + ['}', '']))


def out_list():
    items = []
    for line in open('out-of-build.txt', encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            items.append(line)
    return items


def copy_sources(src, out):
    items, held = out_list(), set()
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    for root, _, files in os.walk(src):
        for f in files:
            path = os.path.join(root, f)
            rel = os.path.relpath(path, src)
            held.add(os.path.splitext(rel)[0])
            if any(path == i or (i.endswith('/') and path.startswith(i)) for i in items):
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(path, os.path.join(out, rel))
    return held


def drop_generated_duplicates(held):
    for gen in glob.glob(f'{T}/generated-sources/graphql*/'):
        for root, _, files in os.walk(gen):
            for f in files:
                rel = os.path.relpath(os.path.join(root, f), gen)
                if os.path.splitext(rel)[0] in held:
                    os.remove(os.path.join(root, f))


def main():
    fields = dict(a.split('=', 1) for a in sys.argv[1:])
    unpack_aars(f'{T}/aar-files', f'{T}/aars')
    unpack_aars(f'{T}/test-aar-files', f'{T}/test-aars', os.listdir(f'{T}/aar-files'))
    unpack_classes(f'{T}/aars', f'{T}/classes')
    unpack_classes(f'{T}/test-aars', f'{T}/test-classes')
    run_aapt()
    buildconfig(fields)
    drop_generated_duplicates(copy_sources('src/main/java', f'{T}/gen/src'))
    copy_sources('src/test/java', f'{T}/gen/test')


if __name__ == '__main__':
    main()
