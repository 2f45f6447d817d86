#!/usr/bin/env python3
"""The Android steps of the build, run by Maven in generate-sources.

1. Each AAR in target/aar-files: its classes.jar goes into target/classes (so javac, kotlinc
   and the tests see it), its res/ into target/aar/<name>/res.
2. Debian's aapt links src/main/res with every AAR's res against framework-res.apk: it writes
   R.java for the app and for each library package (one set of ids, as an app build does) and
   the resource package that Robolectric loads.
3. com/android/tools/test_config.properties points Robolectric at that package and the manifest.

Usage: prepare-android.py <project dir> <target dir> <framework-res.apk>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

# Attributes newer than the framework-res.apk that aapt links against: the lines that use them
# are dropped from the AAR resources (the app never reads them).
NEWER_ATTRS = re.compile(r'android:(lStar)\b')


def unpack_aars(target):
    files = os.path.join(target, 'aar-files')
    classes = os.path.join(target, 'classes')
    aar_dir = os.path.join(target, 'aar')
    os.makedirs(classes, exist_ok=True)
    stamp_dir = os.path.join(target, 'aar-stamps')
    os.makedirs(stamp_dir, exist_ok=True)
    packages = []
    res_dirs = []
    for name in sorted(os.listdir(files)) if os.path.isdir(files) else []:
        if not name.endswith('.aar'):
            continue
        aar = os.path.join(files, name)
        base = name[:-4]
        out = os.path.join(aar_dir, base)
        stamp = os.path.join(stamp_dir, base)
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            if not os.path.exists(stamp):
                shutil.rmtree(out, ignore_errors=True)
                for n in names:
                    if n.startswith('res/') or n == 'AndroidManifest.xml':
                        z.extract(n, out)
                if 'classes.jar' in names:
                    z.extract('classes.jar', out)
                    with zipfile.ZipFile(os.path.join(out, 'classes.jar')) as cj:
                        for n in cj.namelist():
                            if n.endswith('.class') and not n.startswith('META-INF/versions/'):
                                cj.extract(n, classes)
                            elif n.startswith('META-INF/') and n.endswith(('.kotlin_module', '.version')):
                                cj.extract(n, classes)
                open(stamp, 'w').close()
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest)
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and any(os.scandir(res)):
            clean_resources(res)
            res_dirs.append(res)
            if package:
                packages.append(package.group(1))
    return sorted(set(packages)), res_dirs


def clean_resources(res):
    """Rewrites what Debian's aapt can't read: the short <id name=".."/> form, and lines with
    attributes newer than its framework-res.apk."""
    for root, _, names in os.walk(res):
        for n in names:
            if not n.endswith('.xml'):
                continue
            path = os.path.join(root, n)
            text = open(path, encoding='utf-8').read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
            if NEWER_ATTRS.search(new):
                new = ''.join(l for l in new.splitlines(True) if not NEWER_ATTRS.search(l))
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def main():
    project, target, framework = sys.argv[1:4]
    packages, res_dirs = unpack_aars(target)
    r_dir = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    manifest = os.path.join(project, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', framework, '-J', r_dir, '-F', apk,
           '-S', os.path.join(project, 'src', 'main', 'res')]
    for res in res_dirs:
        cmd += ['-S', res]
    assets = os.path.join(project, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    extra = [p for p in packages if p != 'com.fennoro.datingapp']
    if extra:
        cmd += ['--extra-packages', ':'.join(extra)]
    subprocess.run(cmd, check=True)
    config = os.path.join(target, 'classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_merged_assets=%s\n' % (assets if os.path.isdir(assets) else ''))
        f.write('android_custom_package=com.fennoro.datingapp\n')


if __name__ == '__main__':
    main()
