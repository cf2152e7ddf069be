#!/usr/bin/env python3
"""The build compiles an explicit set of the first-commit files under src/main/java, the ones that
sources.txt names (a path, a directory or a glob relative to src/main/java; '#' starts a comment),
and every file under src/main/java that the first commit did not have (code written since).
This copies that set into <target>/app-src, the source root the compilers read.
Usage: sources.py <target dir>
"""
import glob, os, shutil, subprocess, sys

FIRST = "2667e7a881c14e96d4e5d526bc65ab53c6b187a8"
target = sys.argv[1]
out = f"{target}/app-src"
shutil.rmtree(out, ignore_errors=True)
first = set(subprocess.run(["git", "ls-tree", "-r", "--name-only", FIRST, "src/main/java"],
                           capture_output=True, check=True, text=True).stdout.split("\n"))
chosen = set()
for line in open("sources.txt", encoding="utf-8"):
    entry = line.split("#", 1)[0].strip()
    if not entry:
        continue
    matches = glob.glob(f"src/main/java/{entry}", recursive=True)
    if not matches:
        sys.exit(f"sources.txt: nothing matches {entry}")
    for m in matches:
        chosen.update([m] if os.path.isfile(m) else
                      [os.path.join(d, f) for d, _, fs in os.walk(m) for f in fs])
written = {os.path.join(d, f) for d, _, fs in os.walk("src/main/java") for f in fs} - first
count = 0
for f in sorted(chosen | written):
    if not f.endswith((".kt", ".java")):
        continue
    dest = os.path.join(out, os.path.relpath(f, "src/main/java"))
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    shutil.copyfile(f, dest)
    count += f in first
print(f"sources.txt: {count} of {len([p for p in first if p])} first-commit files in the build")
