#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): puts the classes of the AARs that pom.xml fetched on
the class path, compiles src/main/res and src/main/assets with the libraries' res through Debian's
aapt into target/resources.apk (what Robolectric loads), and writes the libraries' R classes into
target/generated-sources/r.

The committed R classes (the app's, androidx.navigation.common's, androidx.lifecycle.runtime's)
stay as they are. They name attrs at type 0x03, but aapt v1 wants attr at type 0x01, so
res/values/public.xml pins attr at 0x01 and anim at 0x03, and this script exchanges the two
type ids afterwards in the apk and in the generated R classes."""
import glob
import os
import re
import shutil
import struct
import subprocess
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
R_DIR = os.path.join(TARGET, "generated-sources", "r")
APK = os.path.join(TARGET, "resources.apk")
# The packages whose R classes the library classes read, besides the two that are committed.
EXTRA_PACKAGES = [
    "androidx.activity", "androidx.appcompat", "androidx.appcompat.resources", "androidx.cardview",
    "androidx.constraintlayout.widget", "androidx.coordinatorlayout", "androidx.core",
    "androidx.drawerlayout", "androidx.fragment", "androidx.lifecycle.viewmodel", "androidx.navigation",
    "androidx.navigation.fragment", "androidx.navigation.ui", "androidx.recyclerview",
    "androidx.savedstate", "androidx.startup", "androidx.transition", "androidx.viewpager2",
    "androidx.window", "com.google.android.material",
]
# Libraries whose res goes first after the app's, in this order; the others follow.
FIRST_RES = ["material", "appcompat", "appcompat-resources"]
COMMITTED_R = ["book/lkitabaltawheed/app/R.java", "androidx/navigation/common/R.java",
               "androidx/lifecycle/runtime/R.java"]
LSTAR = 0x01010647


def fix_xml(path, is_values):
    """Edits library XML that aapt v1 refuses as it comes."""
    with open(path, encoding="utf-8") as f:
        text = f.read()
    if is_values:
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr format="[^"]*" (name="android:)', r"<attr \1", text)
        text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
        text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
    else:
        text = text.replace('"@id/', '"@+id/')
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


def unpack_aars(folder, classes):
    """Unpacks each AAR's jars into classes and returns its res folders, by library name."""
    res = {}
    for aar in sorted(glob.glob(os.path.join(TARGET, folder, "*.aar"))):
        name = re.sub(r"-[0-9][^-]*$", "", os.path.basename(aar)[:-4])
        out = os.path.join(TARGET, "aar-res", name)
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with z.open(entry) as jar, zipfile.ZipFile(jar) as j:
                        j.extractall(classes)
                elif entry.startswith("res/") and not entry.endswith("/"):
                    z.extract(entry, out)
        if os.path.isdir(os.path.join(out, "res")):
            for path in glob.glob(os.path.join(out, "res", "*", "*.xml")):
                fix_xml(path, os.path.basename(os.path.dirname(path)).startswith("values"))
            res[name] = os.path.join(out, "res")
    return res


def swap(value):
    """Exchanges the package's type ids 0x01 and 0x03 in a resource id."""
    if value >> 16 == 0x7F01:
        return value & 0xFFFF | 0x7F030000
    if value >> 16 == 0x7F03:
        return value & 0xFFFF | 0x7F010000
    return value


def swap_value(buf, at):
    """Swaps the data of the Res_value at `at` when it refers to a resource or an attribute."""
    if buf[at + 3] in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into("<I", buf, at + 4, swap(struct.unpack_from("<I", buf, at + 4)[0]))


def swap_word(buf, at):
    struct.pack_into("<I", buf, at, swap(struct.unpack_from("<I", buf, at)[0]))


def swap_table(data):
    buf = bytearray(data)
    _, header, _ = struct.unpack_from("<HHI", buf, 0)
    at = header
    while at < len(buf):
        kind, header, size = struct.unpack_from("<HHI", buf, at)
        if kind == 0x0200:
            swap_package(buf, at, header, size)
        at += size
    return bytes(buf)


def swap_package(buf, start, header, size):
    type_strings = struct.unpack_from("<I", buf, start + 268)[0]
    pool = start + type_strings
    pool_header = struct.unpack_from("<H", buf, pool + 2)[0]
    offsets = pool + pool_header
    first, third = struct.unpack_from("<I", buf, offsets)[0], struct.unpack_from("<I", buf, offsets + 8)[0]
    struct.pack_into("<I", buf, offsets, third)
    struct.pack_into("<I", buf, offsets + 8, first)
    at = start + header
    while at < start + size:
        kind, chunk_header, chunk_size = struct.unpack_from("<HHI", buf, at)
        if kind in (0x0201, 0x0202) and buf[at + 8] in (1, 3):
            buf[at + 8] = 4 - buf[at + 8]
        if kind == 0x0201:
            count, entries = struct.unpack_from("<II", buf, at + 12)
            for i in range(count):
                offset = struct.unpack_from("<I", buf, at + chunk_header + 4 * i)[0]
                if offset == 0xFFFFFFFF:
                    continue
                entry = at + entries + offset
                entry_size, flags = struct.unpack_from("<HH", buf, entry)
                if flags & 0x0001:
                    swap_word(buf, entry + 8)
                    for j in range(struct.unpack_from("<I", buf, entry + 12)[0]):
                        item = entry + entry_size + 12 * j
                        swap_word(buf, item)
                        swap_value(buf, item + 4)
                else:
                    swap_value(buf, entry + entry_size)
        at += chunk_size


def swap_xml(data):
    buf = bytearray(data)
    at = struct.unpack_from("<H", buf, 2)[0]
    while at < len(buf):
        kind, header, size = struct.unpack_from("<HHI", buf, at)
        if kind == 0x0180:
            for word in range(at + header, at + size, 4):
                swap_word(buf, word)
        elif kind == 0x0102:
            ext = at + header
            attr_start, attr_size, attr_count = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(attr_count):
                swap_value(buf, ext + attr_start + attr_size * i + 12)
        elif kind == 0x0104:
            swap_value(buf, at + header + 4)
        at += size
    return bytes(buf)


def swap_apk():
    swapped = APK + ".tmp"
    with zipfile.ZipFile(APK) as src, zipfile.ZipFile(swapped, "w") as dst:
        for info in src.infolist():
            data = src.read(info)
            if info.filename == "resources.arsc":
                data = swap_table(data)
            elif info.filename.endswith(".xml") and data[:2] == b"\x03\x00":
                data = swap_xml(data)
            dst.writestr(info, data)
    os.replace(swapped, APK)


def add_lstar(text):
    """Puts android:lStar, which aapt v1 does not know, back into ColorStateListItem."""
    match = re.search(r"int\[\] ColorStateListItem = \{([^}]*)\}", text)
    if not match:
        return text
    ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", match.group(1))]
    ids = sorted(ids + [LSTAR])
    index = ids.index(LSTAR)
    array = ", ".join("0x%08x" % x for x in ids)
    text = text[:match.start(1)] + " " + array + " " + text[match.end(1):]

    def renumber(field):
        n = int(field.group(2))
        return field.group(1) + str(n + 1 if n >= index else n)

    text = re.sub(r"(int ColorStateListItem_\w+\s*=\s*)(\d+)", renumber, text)
    return re.sub(r"(int ColorStateListItem_android_alpha\s*=\s*\d+;)",
                  r"\1\n        public static final int ColorStateListItem_android_lStar = %d;" % index,
                  text)


def swap_r_sources():
    for path in glob.glob(os.path.join(R_DIR, "**", "R.java"), recursive=True):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        text = re.sub(r"0x7f0([13])([0-9a-f]{4})",
                      lambda m: "0x7f0%d%s" % (4 - int(m.group(1)), m.group(2)), text)
        with open(path, "w", encoding="utf-8") as f:
            f.write(add_lstar(text))
    for committed in COMMITTED_R:
        path = os.path.join(R_DIR, committed)
        if os.path.exists(path):
            os.remove(path)


def main():
    res = unpack_aars("aars", os.path.join(TARGET, "classes"))
    unpack_aars("test-aars", os.path.join(TARGET, "test-classes"))
    order = FIRST_RES + sorted(name for name in res if name not in FIRST_RES)
    shutil.rmtree(R_DIR, ignore_errors=True)
    os.makedirs(R_DIR)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
               "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
               "-S", os.path.join(ROOT, "src", "main", "res")]
    for name in order:
        command += ["-S", res[name]]
    command += ["-A", os.path.join(ROOT, "src", "main", "assets"), "-I", FRAMEWORK, "-J", R_DIR,
                "--extra-packages", ":".join(EXTRA_PACKAGES), "-F", APK]
    subprocess.run(command, check=True)
    swap_apk()
    swap_r_sources()


if __name__ == "__main__":
    main()
