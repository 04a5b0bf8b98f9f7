#!/usr/bin/env python3
"""Resource step of the Maven build (generate-sources).

Explodes the AARs that Maven resolved (their classes go to the class path), compiles the app's and the
AARs' resources with Debian's aapt into target/resources.ap_, keeps the ids of the hand-written R classes
through a generated public.xml, and writes the R classes of the AAR packages for javac.
aapt1 wants attr as type 0x01 while R has anim at 0x7f01 and attr at 0x7f04: it compiles with the two
swapped and the swap is undone in the .ap_ and in the generated R files.
"""
import collections, os, re, shutil, subprocess, sys, zipfile, struct

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.environ.get("RES_TARGET", os.path.join(ROOT, "target"))
APP_RES = os.path.join(ROOT, "src/main/res")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
R_SOURCES = [os.path.join(ROOT, "src/main/java/com/cg/ztdh/app/R.java"),
             os.path.join(ROOT, "src/main/java/com/library/net/R.java")]
GEN = os.path.join(T, "generated-sources/aapt")
OVERLAY = os.path.join(T, "res-gen")
SWAP = {0x01: 0x04, 0x04: 0x01}
VALUE_TYPES = {"string", "color", "dimen", "style", "attr", "bool", "integer", "array", "string-array",
               "integer-array", "fraction", "plurals", "drawable", "id"}


def aar_paths(name):
    p = os.path.join(T, name)
    if not os.path.exists(p):
        return []
    return [x for x in open(p).read().strip().split(os.pathsep) if x.endswith(".aar")]


def explode(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(T, "aars", name)
    stamp = os.path.join(out, ".done")
    if not os.path.exists(stamp):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        patch_values(os.path.join(out, "res"))
        open(stamp, "w").close()
    os.makedirs(classes_dir, exist_ok=True)
    jars = [os.path.join(out, "classes.jar")]
    libs = os.path.join(out, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for e in z.namelist():
                    if e.endswith(".class") and not e.startswith("META-INF/"):
                        target = os.path.join(classes_dir, e)
                        os.makedirs(os.path.dirname(target), exist_ok=True)
                        open(target, "wb").write(jetify(z.read(e)))
    return out


# Support-library names that some served AARs (SmartRefreshLayout and its header, RxBinding) still use: Gradle's
# Jetifier maps them to AndroidX at build time, this does the same for the names they use.
JETIFIER = {
    "android/support/annotation/": "androidx/annotation/",
    "android/support/design/widget/AppBarLayout": "com/google/android/material/appbar/AppBarLayout",
    "android/support/design/widget/CoordinatorLayout": "androidx/coordinatorlayout/widget/CoordinatorLayout",
    "android/support/v4/app/Fragment": "androidx/fragment/app/Fragment",
    "android/support/v4/content/ContextCompat": "androidx/core/content/ContextCompat",
    "android/support/v4/view/NestedScrolling": "androidx/core/view/NestedScrolling",
    "android/support/v4/view/ScrollingView": "androidx/core/view/ScrollingView",
    "android/support/v4/view/ViewCompat": "androidx/core/view/ViewCompat",
    "android/support/v4/view/ViewPager": "androidx/viewpager/widget/ViewPager",
    "android/support/v4/widget/NestedScrollView": "androidx/core/widget/NestedScrollView",
    "android/support/v7/widget/RecyclerView": "androidx/recyclerview/widget/RecyclerView",
}


def jetify(data):
    if b"android/support/" not in data:
        return data
    count = struct.unpack_from(">H", data, 8)[0]
    out, pos, i = bytearray(data[:10]), 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack_from(">H", data, pos + 1)[0]
            text = data[pos + 3:pos + 3 + n].decode("utf-8", "surrogatepass")
            for a, b in JETIFIER.items():
                text = text.replace(a, b)
            raw = text.encode("utf-8", "surrogatepass")
            out += bytes([1]) + struct.pack(">H", len(raw)) + raw
            pos += 3 + n
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}[tag]
            out += data[pos:pos + 1 + size]
            pos += 1 + size
            if tag in (5, 6):
                i += 1
        i += 1
    return bytes(out + data[pos:])


def patch_values(res):
    """aapt1 can't read `<id name=".."/>` nor a format on an android: attr inside a declare-styleable."""
    if not os.path.isdir(res):
        return
    for d in os.listdir(res):
        if not d.startswith("values"):
            continue
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f)
            s = open(p, encoding="utf-8").read()
            t = re.sub(r"<id\s+name=", '<item type="id" name=', s)
            t = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), t)
            if t != s:
                open(p, "w", encoding="utf-8").write(t)


def read_r():
    entries = {}
    for f in R_SOURCES:
        cur = None
        for line in open(f, encoding="utf-8"):
            m = re.search(r"class (\w+)\s*\{", line)
            if m and m.group(1) != "R":
                cur = m.group(1)
            if cur == "styleable":
                continue
            for m in re.finditer(r"int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+)\s*;", line):
                entries[(cur, m.group(1))] = int(m.group(2), 16)
    return entries


def defined(res_dirs):
    """(type, name) of every resource the given res folders define."""
    out = set()
    for res in res_dirs:
        if not os.path.isdir(res):
            continue
        for d in os.listdir(res):
            typ = d.split("-")[0]
            path = os.path.join(res, d)
            for f in os.listdir(path):
                if typ != "values":
                    out.add((typ, f.split(".")[0]))
                    if f.endswith(".xml"):
                        for n in re.findall(r'@\+id/([\w.]+)', open(os.path.join(path, f), encoding="utf-8", errors="replace").read()):
                            out.add(("id", n))
                    continue
                s = open(os.path.join(path, f), encoding="utf-8", errors="replace").read()
                s = re.sub(r"<!--.*?-->", "", s, flags=re.S)
                for tag, attrs in re.findall(r"<([\w-]+)((?:\s+[\w:]+=\"[^\"]*\")*)\s*/?>", s):
                    m = re.search(r'\bname="([^"]+)"', attrs)
                    if not m:
                        continue
                    name = m.group(1)
                    if tag == "item":
                        t = re.search(r'\btype="([^"]+)"', attrs)
                        if t:
                            out.add((t.group(1), name))
                        continue
                    if tag in ("string-array", "integer-array"):
                        tag = "array"
                    if tag == "attr" and name.startswith("android:"):
                        continue
                    if tag in VALUE_TYPES:
                        out.add((tag, name))
    return out


def gather_ids(res_dirs):
    ids = set()
    for res in res_dirs:
        for dp, _, fs in os.walk(res):
            if os.path.basename(dp).startswith("values"):
                continue
            for f in fs:
                if f.endswith(".xml"):
                    ids.update(re.findall(r"@\+id/([\w.]+)", open(os.path.join(dp, f), encoding="utf-8", errors="replace").read()))
    return ids


# ---- binary patching of the compiled table and XML ----

def swap_id(v):
    if (v >> 24) == 0x7F and ((v >> 16) & 0xFF) in SWAP:
        return (v & 0xFF00FFFF) | (SWAP[(v >> 16) & 0xFF] << 16)
    return v


def patch_value(buf, off):
    # Res_value: size u16, res0 u8, dataType u8, data u32
    dtype = buf[off + 3]
    if dtype in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into("<I", buf, off + 4, swap_id(struct.unpack_from("<I", buf, off + 4)[0]))


def patch_string_pool_swap(buf, off, a, b):
    # swap strings a and b of a pool by their offsets
    idx = off + struct.unpack_from("<H", buf, off + 2)[0]
    pa, pb = idx + 4 * a, idx + 4 * b
    va, vb = struct.unpack_from("<I", buf, pa)[0], struct.unpack_from("<I", buf, pb)[0]
    struct.pack_into("<I", buf, pa, vb)
    struct.pack_into("<I", buf, pb, va)


def patch_arsc(data):
    buf = bytearray(data)
    hsize = struct.unpack_from("<H", buf, 2)[0]
    pos = hsize
    while pos < len(buf):
        ctype, chs, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0200:
            patch_package(buf, pos, chs, csize)
        pos += csize
    return bytes(buf)


def patch_package(buf, start, hs, size):
    type_strings = struct.unpack_from("<I", buf, start + 8 + 4 + 256)[0]
    patch_string_pool_swap(buf, start + type_strings, 0, 3)
    pos = start + hs
    end = start + size
    while pos < end:
        ctype, chs, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0202:  # type spec
            tid = buf[pos + 8]
            buf[pos + 8] = SWAP.get(tid, tid)
        elif ctype == 0x0201:  # type
            tid = buf[pos + 8]
            buf[pos + 8] = SWAP.get(tid, tid)
            count, entries_start = struct.unpack_from("<II", buf, pos + 12)
            offsets = pos + chs
            for i in range(count):
                eo = struct.unpack_from("<I", buf, offsets + 4 * i)[0]
                if eo == 0xFFFFFFFF:
                    continue
                e = pos + entries_start + eo
                esize, eflags = struct.unpack_from("<HH", buf, e)
                if eflags & 0x0001:
                    parent, n = struct.unpack_from("<II", buf, e + 8)
                    struct.pack_into("<I", buf, e + 8, swap_id(parent))
                    m = e + esize
                    for _ in range(n):
                        struct.pack_into("<I", buf, m, swap_id(struct.unpack_from("<I", buf, m)[0]))
                        patch_value(buf, m + 4)
                        m += 12
                else:
                    patch_value(buf, e + esize)
        pos += csize


def patch_xml(data):
    buf = bytearray(data)
    if len(buf) < 8 or struct.unpack_from("<H", buf, 0)[0] != 0x0003:
        return data
    pos = struct.unpack_from("<H", buf, 2)[0]
    while pos < len(buf):
        ctype, chs, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0180:
            for i in range((csize - chs) // 4):
                o = pos + chs + 4 * i
                struct.pack_into("<I", buf, o, swap_id(struct.unpack_from("<I", buf, o)[0]))
        elif ctype == 0x0102:
            ext = pos + chs
            astart, asize, acount = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(acount):
                patch_value(buf, ext + astart + i * asize + 12)
        pos += csize
    return bytes(buf)


def patch_apk(path):
    tmp = path + ".tmp"
    with zipfile.ZipFile(path) as zin, zipfile.ZipFile(tmp, "w") as zout:
        for info in zin.infolist():
            data = zin.read(info.filename)
            if info.filename == "resources.arsc":
                data = patch_arsc(data)
            elif info.filename.endswith(".xml"):
                data = patch_xml(data)
            zout.writestr(info, data)
    os.replace(tmp, path)


def write_r(path, pkg, names):
    """Rewrites aapt's full R of an AAR package with only the symbols of its R.txt, ids swapped back."""
    s = open(path, encoding="utf-8").read()
    s = re.sub(r"/\*.*?\*/", "", s, flags=re.S)
    out = ["package %s;" % pkg, "", "public final class R {"]
    for cls, body in re.findall(r"public static final class (\w+) \{(.*?)\n    \}", s, flags=re.S):
        fields = re.findall(r"public static final (int(?:\[\])?) (\w+)\s*=\s*(\{[^}]*\}|[^;]+);", body)
        kept = ["        public static final %s %s = %s;" % (t, n, re.sub(r"\s+", " ", v)) for t, n, v in fields if (cls, n) in names]
        if kept:
            out += ["    public static final class %s {" % cls] + kept + ["    }"]
    out.append("}")
    s = "\n".join(out) + "\n"
    s = re.sub(r"0x7f0([14])([0-9a-f]{4})", lambda m: "0x7f0%s%s" % ("4" if m.group(1) == "1" else "1", m.group(2)), s)
    open(path, "w", encoding="utf-8").write(s)


def main():
    main_aars = aar_paths("aars-main.txt")
    test_aars = [a for a in aar_paths("aars-test.txt") if a not in main_aars]
    dirs = [explode(a, os.path.join(T, "classes")) for a in main_aars]
    for a in test_aars:
        explode(a, os.path.join(T, "test-classes"))
    aar_res = [os.path.join(d, "res") for d in dirs if os.path.isdir(os.path.join(d, "res"))]

    shutil.rmtree(OVERLAY, ignore_errors=True)
    os.makedirs(os.path.join(OVERLAY, "values"))
    ids = gather_ids([APP_RES] + aar_res)
    have = defined([APP_RES] + aar_res)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    ids |= {n for (t, n) in read_r() if t == "id"}
    lines += ['    <item type="id" name="%s"/>' % n for n in sorted(ids)]
    have |= {("id", n) for n in ids}

    r = read_r()
    styles = {n.replace(".", "_"): n for (t, n) in have if t == "style"}
    publics = []
    for (typ, name), rid in sorted(r.items(), key=lambda x: x[1]):
        res_name = styles.get(name) if typ == "style" else name
        if not res_name or (typ, res_name) not in have:
            continue
        tid = (rid >> 16) & 0xFF
        publics.append('    <public type="%s" name="%s" id="0x%08x"/>' % (typ, res_name, (rid & 0xFF00FFFF) | (SWAP.get(tid, tid) << 16)))
    lines.append("</resources>")
    open(os.path.join(OVERLAY, "values", "ids.xml"), "w").write("\n".join(lines) + "\n")
    open(os.path.join(OVERLAY, "values", "public.xml"), "w").write(
        '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + "\n".join(publics) + "\n</resources>\n")

    packages = collections.defaultdict(set)
    for d in dirs:
        rtxt = os.path.join(d, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml"), encoding="utf-8").read()).group(1)
            for line in open(rtxt, encoding="utf-8"):
                part = line.split()
                if len(part) >= 3:
                    packages[pkg].add((part[1], part[2]))
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    apk = os.path.join(T, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-I", FRAMEWORK,
           "-S", APP_RES, "-S", OVERLAY]
    for res in aar_res:
        cmd += ["-S", res]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-J", GEN, "-F", apk]
    if packages:
        cmd += ["--extra-packages", ":".join(sorted(set(packages)))]
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit(p.returncode)
    patch_apk(apk)
    for own in ("com/cg/ztdh/app", "com/library/net"):
        f = os.path.join(GEN, own, "R.java")
        if os.path.exists(f):
            os.remove(f)
    for pkg, names in packages.items():
        p = os.path.join(GEN, pkg.replace(".", "/"), "R.java")
        write_r(p, pkg, names)

    cfg = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    open(os.path.join(cfg, "test_config.properties"), "w").write(
        "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.cg.ztdh.app\n" % (MANIFEST, apk))


if __name__ == "__main__":
    main()
