#!/usr/bin/env python3
"""Which of the files in left-out.txt compile now.

Compiles the build (Kotlin first, seeing the Java sources, then javac) with every file of
left-out.txt added, drops each added file that fails, and repeats until the rest compiles.
A file of the build that fails once no added file fails beside it stops the run (it is not
dropped). With --write, left-out.txt
becomes the files that were dropped (the list only shrinks).

Usage: fixpoint.py <project dir> <work dir> [--write] [--only FILE-WITH-PATHS]
  --only: try only the listed paths (under src/main/java), leaving the rest out.
Needs `mvn -B compile` run once in the project (for target/aar-files and the Maven class path).
"""
import os, re, shutil, subprocess, sys, glob

def sh(cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, **kw)

def kotlin_compiler(m2, version):
    jars = []
    for a in ['kotlin-compiler-embeddable', 'kotlin-stdlib', 'kotlin-script-runtime', 'kotlin-reflect',
              'kotlin-daemon-embeddable']:
        found = sorted(glob.glob(os.path.join(m2, 'org/jetbrains/kotlin', a, version, a + '-*.jar')) or
                       glob.glob(os.path.join(m2, 'org/jetbrains/kotlin', a, '*', a + '-*.jar')))
        found = [f for f in found if not f.endswith(('-sources.jar', '-javadoc.jar'))]
        if found:
            jars.append(found[-1])
    for a in ['org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm', 'org/jetbrains/intellij/deps/trove4j',
              'org/jetbrains/annotations']:
        found = sorted(glob.glob(os.path.join(m2, a, '*', '*.jar')))
        found = [f for f in found if not f.endswith(('-sources.jar', '-javadoc.jar'))]
        if found:
            jars.append(found[-1])
    return jars

def main():
    args = sys.argv[1:]
    project, work = os.path.abspath(args[0]), os.path.abspath(args[1])
    write = '--write' in args
    only = None
    if '--only' in args:
        only = set(l.strip() for l in open(args[args.index('--only') + 1]) if l.strip())
    os.makedirs(work, exist_ok=True)
    src = os.path.join(project, 'src/main/java')
    left = [l.strip() for l in open(os.path.join(project, 'left-out.txt')) if l.strip()]
    left_set = set(left)
    allfiles = []
    for root, _, names in os.walk(src):
        for n in names:
            if n.endswith(('.java', '.kt')):
                allfiles.append(os.path.relpath(os.path.join(root, n), src))
    pinned = sorted(f for f in allfiles if f not in left_set)
    cand = set(f for f in left if os.path.exists(os.path.join(src, f)))
    if only is not None:
        cand &= only
    # A left-out file that repeats a class of the build under the other language's file name
    # (X.java beside a built X.kt) can't come in: it would only redeclare the class.
    pinned_set = set(pinned)
    cand = set(f for f in cand if re.sub(r'\.(java|kt)$', lambda m: '.kt' if m.group(1) == 'java' else '.java', f) not in pinned_set)
    target = os.path.join(project, 'target')
    # The library classes (AARs' classes.jar) and R, apart from the project's classes.
    lib = os.path.join(work, 'tgt')
    if not os.path.isdir(os.path.join(lib, 'aar-files')):
        os.makedirs(lib, exist_ok=True)
        shutil.copytree(os.path.join(target, 'aar-files'), os.path.join(lib, 'aar-files'))
    # R follows src/main/res, so it is made each run (the AARs are unpacked once).
    r = sh(['python3', os.path.join(project, 'tools/prepare-android.py'), project, lib,
            '/usr/share/android-framework-res/framework-res.apk'])
    if r.returncode:
        sys.exit(r.stdout + r.stderr)
    cpfile = os.path.join(work, 'cp.txt')
    if not os.path.exists(cpfile):
        r = sh(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + cpfile,
                '-Dmdep.includeScope=compile'], cwd=project)
        if r.returncode:
            sys.exit(r.stdout + r.stderr)
    cp = open(cpfile).read().strip() + ':' + os.path.join(lib, 'classes')
    m2 = os.path.expanduser('~/.m2/repository')
    version = re.search(r'<kotlin.version>([^<]+)<', open(os.path.join(project, 'pom.xml')).read()).group(1)
    kc = kotlin_compiler(m2, version)
    stubs = sorted(glob.glob(os.path.join(project, 'stubs/**/*.*'), recursive=True))
    rsrc = sorted(glob.glob(os.path.join(lib, 'generated-sources/r/**/*.java'), recursive=True))
    dropped = []
    rnd = 0
    while True:
        rnd += 1
        files = pinned + sorted(cand)
        paths = [os.path.join(src, f) for f in files]
        kt = [p for p in paths if p.endswith('.kt')] + [s for s in stubs if s.endswith('.kt')]
        java = [p for p in paths if p.endswith('.java')] + [s for s in stubs if s.endswith('.java')] + rsrc
        kout, jout = os.path.join(work, 'kout'), os.path.join(work, 'jout')
        shutil.rmtree(kout, ignore_errors=True); shutil.rmtree(jout, ignore_errors=True)
        os.makedirs(kout); os.makedirs(jout)
        argf = os.path.join(work, 'kargs')
        with open(argf, 'w') as f:
            for p in kt + java:
                f.write(p + '\n')
        r = sh(['java', '-Xmx6g', '-cp', ':'.join(kc), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                '-d', kout, '-cp', cp, '-jvm-target', '17', '-Xjvm-default=all', '-no-stdlib', '-no-reflect',
                '-nowarn', '@' + argf])
        out = r.stdout + r.stderr
        bad = set()
        for m in re.finditer(r'^(?:e: (?:file://)?(\S+?\.(?:kt|java)):\d+:\d+|(\S+?\.(?:kt|java)):\d+:\d+: error:)', out, re.M):
            bad.add(os.path.abspath(m.group(1) or m.group(2)))
        if r.returncode and not bad:
            sys.exit('kotlinc failed:\n' + out[-5000:])
        if not bad:
            argf = os.path.join(work, 'jargs')
            with open(argf, 'w') as f:
                for p in java:
                    f.write(p + '\n')
            r = sh(['javac', '-J-Xmx6g', '-d', jout, '-cp', kout + ':' + cp, '-proc:none', '-nowarn',
                    '-Xmaxerrs', '100000', '--release', '17', '-encoding', 'UTF-8', '@' + argf])
            out = r.stdout + r.stderr
            for m in re.finditer(r'^(/\S+\.java):\d+: error:', out, re.M):
                bad.add(m.group(1))
            if r.returncode and not bad:
                sys.exit('javac failed:\n' + out[-5000:])
        open(os.path.join(work, 'round%d.log' % rnd), 'w').write(out)
        if not bad:
            break
        rel = set(os.path.relpath(b, src) for b in bad if b.startswith(src + '/'))
        hard = sorted((bad - set(os.path.join(src, f) for f in rel)) | set(os.path.join(src, f) for f in rel if f not in cand))
        # A file of the build can fail only beside a candidate (two declarations of one name):
        # it counts as failing only once no candidate fails with it.
        if hard and not (rel & cand):
            sys.exit('files of the build fail (round %d, see %s/round%d.log):\n  %s'
                     % (rnd, work, rnd, '\n  '.join(hard)))
        cand -= rel
        dropped += sorted(rel)
        print('round %d: %d dropped, %d candidates left' % (rnd, len(rel), len(cand)), flush=True)
    came = sorted(cand)
    print('compiles: %d files of left-out.txt' % len(came))
    for f in came:
        print('  + ' + f)
    if write:
        new = [f for f in left if f not in cand]
        open(os.path.join(project, 'left-out.txt'), 'w').write(''.join(f + '\n' for f in new))
        print('left-out.txt: %d -> %d' % (len(left), len(new)))

if __name__ == '__main__':
    main()
