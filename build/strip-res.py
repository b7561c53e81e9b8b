#!/usr/bin/env python3
"""Copies each unpacked AAR's res/ to OUT/<aar>/res without what Android 10's
aapt can't read (framework attributes newer than the framework-res that it
links against, which stand in styleables as the app's attribute android_X, framework
attributes given a format again, folders for API 30 and up, <macro> (put in place where used), <overlayable>, <id> for
<item type="id">, and a fraction given as <dimen>), and writes OUT/dirs.txt (the res
folders) and OUT/packages.txt (each library's package, for its R class)."""
import os, re, shutil, subprocess, sys

aars, out = sys.argv[1], sys.argv[2]
known = set()
dump = subprocess.run(["aapt", "dump", "resources", "/usr/share/android-framework-res/framework-res.apk"],
                      capture_output=True, text=True).stdout
for m in re.finditer(r"android:attr/([A-Za-z0-9_]+)", dump):
    known.add(m.group(1))

def unknown(name):
    return name not in known

ATTR = re.compile(r'\s+android:([A-Za-z0-9_]+)="[^"]*"')
ITEM = re.compile(r'<item\s+name="android:([A-Za-z0-9_]+)"[^>]*?(/>|>.*?</item>)', re.S)
DECL = re.compile(r'<attr\s+([^>]*?)name="android:([A-Za-z0-9_]+)"([^>]*?)(/>|>.*?</attr>)', re.S)
ID = re.compile(r'<id\s+name=')
DROP = re.compile(r'<(macro|overlayable)\b.*?(</\1>|/>)', re.S)
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
MACRO_REF = re.compile(r'@macro/([A-Za-z0-9_.]+)')
REF = re.compile(r'\?android:attr/([A-Za-z0-9_]+)')

newer = set()

def newer_attr(m):
    """A framework attribute that Android 10 lacks stands in its styleable as the app's
    attribute android_X, so that the library's R keeps its field Styleable_android_X."""
    if not unknown(m.group(2)):
        return '<attr name="android:%s"/>' % m.group(2)
    newer.add(m.group(2))
    return '<attr name="android_%s"/>' % m.group(2)

def clean(text, macros):
    for _ in range(5):
        text = MACRO_REF.sub(lambda m: macros.get(m.group(1), m.group(0)), text)
    text = DROP.sub("", text)
    text = re.sub(r'="@id/', '="@+id/', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = ITEM.sub(lambda m: "" if unknown(m.group(1)) else m.group(0), text)
    text = DECL.sub(newer_attr, text)
    text = ID.sub('<item type="id" name=', text)
    text = ATTR.sub(lambda m: "" if unknown(m.group(1)) else m.group(0), text)
    return REF.sub(lambda m: "@null" if unknown(m.group(1)) else m.group(0), text)

dirs, pkgs = [], set()
for aar in sorted(os.listdir(aars)):
    base = os.path.join(aars, aar)
    man = os.path.join(base, "AndroidManifest.xml")
    if os.path.exists(man):
        m = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read())
        has_r = os.path.exists(os.path.join(base, "R.txt")) and os.path.getsize(os.path.join(base, "R.txt")) > 0
        if m and has_r:
            pkgs.add(m.group(1))
    res = os.path.join(base, "res")
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    macros = {}
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                for m in MACRO.finditer(open(os.path.join(root, f), encoding="utf-8").read()):
                    macros[m.group(1)] = m.group(2).strip()
    dest = os.path.join(out, aar, "res")
    shutil.rmtree(dest, ignore_errors=True)
    for root, _, files in os.walk(res):
        v = re.search(r"-v(\d+)$", root)
        if v and int(v.group(1)) > 29:
            continue
        target = os.path.join(dest, os.path.relpath(root, res))
        os.makedirs(target, exist_ok=True)
        for f in files:
            src = os.path.join(root, f)
            if f.endswith(".xml"):
                with open(src, encoding="utf-8") as fh:
                    text = clean(fh.read(), macros)
                with open(os.path.join(target, f), "w", encoding="utf-8") as fh:
                    fh.write(text)
            else:
                shutil.copy(src, target)
    dirs.append(dest)
extra = os.path.join(out, "newer-framework-attrs", "res", "values")
os.makedirs(extra, exist_ok=True)
with open(os.path.join(extra, "attrs.xml"), "w") as fh:
    fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for name in sorted(newer):
        fh.write('    <attr name="android_%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n' % name)
    fh.write('</resources>\n')
dirs.append(os.path.dirname(extra))
with open(os.path.join(out, "dirs.txt"), "w") as fh:
    fh.write("\n".join(dirs) + "\n")
with open(os.path.join(out, "packages.txt"), "w") as fh:
    fh.write("\n".join(sorted(pkgs)) + "\n")
