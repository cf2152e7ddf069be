#!/usr/bin/env python3
"""Maven downloads AARs but ignores them. Run in generate-sources from ${basedir}:
  1. unpack target/aar-files/*.aar (main) and target/aar-test-files/*.aar (test only) into
     target/aar/<name>/ and put their classes.jar (+ libs/*.jar) into target/classes or
     target/test-classes;
  2. rewrite what Debian's aapt (v1) rejects in aapt2-era AAR resources: <id name=..>,
     <macro> (inlined), <dimen>30%</dimen>, duplicate or formatted android:* <attr> in a
     <declare-styleable>, "@id/x" used before it is defined;
  3. aapt package: src/main/res first (wins), then every main AAR's res/ -> the app's R.java
     and target/resources.ap_ (binary resources + manifest) that Robolectric loads via
     test_config.properties; then an R.java for every AAR with a non-empty R.txt, holding
     only that AAR's symbols with the app's ids (what AGP does).
aapt v1 has no "navigation" resource type: the app's res/navigation/*.xml graphs are compiled as
xml resources (from a copy of src/main/res in <target>/app-res, "@navigation/" read as "@xml/"), and
each R class gets a `navigation` class holding the same ids (NavInflater reads either).
The app's own R classes: the manifest's package, and the packages of its feature modules that the
code imports R from (EXTRA_R), all with the same ids (aapt --extra-packages).
Usage: android-res.py <target dir> <framework apk/jar for aapt -I>
"""
import glob, os, re, shutil, subprocess, sys, zipfile

EXTRA_R = ["com.milarex.android.visit.onboarding", "com.milarex.android.visit.profile", "com.milarex.android.visit.search"]
target, framework = sys.argv[1], sys.argv[2]
for d in ("aar", "generated-sources/r"):
    shutil.rmtree(f"{target}/{d}", ignore_errors=True)
os.makedirs(f"{target}/generated-sources/r")

def extract(zip_path, dest, keep):
    with zipfile.ZipFile(zip_path) as z:
        z.extractall(dest, [n for n in z.namelist() if keep(n)])

res_dirs, packages = [], []
for src, dest, main in (("aar-files", "classes", True), ("aar-test-files", "test-classes", False)):
    for aar in sorted(glob.glob(f"{target}/{src}/*.aar")):
        d = f"{target}/aar/{os.path.basename(aar)[:-4]}"
        extract(aar, d, lambda n: n in ("classes.jar", "AndroidManifest.xml", "R.txt") or n.startswith(("res/", "libs/")))
        for jar in glob.glob(f"{d}/classes.jar") + glob.glob(f"{d}/libs/*.jar"):
            extract(jar, f"{target}/{dest}", lambda n: n != "META-INF/MANIFEST.MF")
        if not main:
            continue
        if os.path.isdir(f"{d}/res"):
            res_dirs.append(f"{d}/res")
        if os.path.exists(f"{d}/R.txt") and os.path.getsize(f"{d}/R.txt"):
            manifest = open(f"{d}/AndroidManifest.xml", encoding="utf-8").read()
            packages.append((re.search(r'\spackage="([^"]+)"', manifest).group(1), f"{d}/R.txt"))

# aapt2-only syntax -> aapt v1
macros = {}
values = [f for r in res_dirs for f in glob.glob(f"{r}/values*/*.xml")]
for f in values:
    s = open(f, encoding="utf-8").read()
    macros.update(re.findall(r'<macro name="([^"]+)">(.*?)</macro>', s, re.S))
def styleable(m):          # in a <declare-styleable>: drop duplicate <attr>, no format on android:*
    seen = set()
    def one(a):
        name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
        if name in seen: return ""
        seen.add(name)
        return f'<attr name="{name}"/>' if name.startswith("android:") else a.group(0)
    return re.sub(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>', one, m.group(0), flags=re.S)
for f in (f for r in res_dirs for f in glob.glob(f"{r}/*/*.xml")):
    s = t = open(f, encoding="utf-8").read()
    if f in values:
        s = re.sub(r'<macro name="[^"]+">.*?</macro>', "", s, flags=re.S)
        s = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        s = re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, s, flags=re.S)
    else:                                            # aapt2 resolves @id/x defined later or elsewhere
        s = re.sub(r'"@id/', '"@+id/', s)
    s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], s)
    if s != t:
        open(f, "w", encoding="utf-8").write(s)

app_res = f"{target}/app-res"
shutil.rmtree(app_res, ignore_errors=True)
shutil.copytree("src/main/res", app_res)
graphs = []
if os.path.isdir(f"{app_res}/navigation"):
    os.makedirs(f"{app_res}/xml", exist_ok=True)
    for f in sorted(os.listdir(f"{app_res}/navigation")):
        graphs.append(f[:-4])
        shutil.move(f"{app_res}/navigation/{f}", f"{app_res}/xml/{f}")
    os.rmdir(f"{app_res}/navigation")
for f in glob.glob(f"{app_res}/*/*.xml"):
    s = open(f, encoding="utf-8").read()
    if "@navigation/" in s:
        open(f, "w", encoding="utf-8").write(s.replace("@navigation/", "@xml/"))

cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
       "-S", app_res] + [a for r in res_dirs for a in ("-S", r)] + [
       "-I", framework, "--extra-packages", ":".join(EXTRA_R), "-J", f"{target}/generated-sources/r", "-F", f"{target}/resources.ap_",
       "--output-text-symbols", f"{target}/aar"]
if subprocess.call(cmd):
    sys.exit("aapt failed")

# R.navigation: the graphs under the ids aapt gave them as xml resources
if graphs:
    for pkg in ["com.milarex.android.visit"] + EXTRA_R:
        path = f"{target}/generated-sources/r/{pkg.replace('.', '/')}/R.java"
        s = open(path, encoding="utf-8").read()
        fields = "".join(f"        public static final int {g}=xml.{g};\n" for g in graphs)
        s = s.replace("public final class R {", "public final class R {\n    public static final class navigation {\n" + fields + "    }", 1)
        open(path, "w", encoding="utf-8").write(s)

# R classes of the AARs (as AGP does): only the symbols of each AAR's R.txt, ids of the app
ids = {}
for line in open(f"{target}/aar/R.txt", encoding="utf-8"):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    ids[(typ, name)] = (kind, value)
for pkg, rtxt in packages:
    fields = {}
    for line in open(rtxt, encoding="utf-8"):
        typ, name = line.split(" ", 3)[1:3]
        if (typ, name) in ids:
            kind, value = ids[(typ, name)]
            fields.setdefault(typ, []).append(f"    public static final {kind} {name} = {value};")
    out = f"{target}/generated-sources/r/{pkg.replace('.', '/')}/R.java"
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w", encoding="utf-8") as f:
        f.write(f"package {pkg};\n\npublic final class R {{\n")
        for typ, lines in fields.items():
            f.write(f"  public static final class {typ} {{\n" + "\n".join(lines) + "\n  }\n")
        f.write("}\n")
