"""Bridges the libraries' resources and Debian's aapt, whose framework-res is older than the libraries.

oldres.py RES_DIR FRAMEWORK_ATTRS DROPPED: leaves out the folders for API levels above 29 (this framework-res's), and
rewrites a library's values files into the older syntax that this aapt reads:
<id name=".."/> becomes <item type="id" name=".."/>, a framework attribute in a styleable loses its format, an attribute
named twice in one styleable is kept once, and a framework attribute that this framework-res lacks (android:lStar) is
taken out of its styleable and written to DROPPED; a style item that sets such an attribute is left out, and a layout's\nreference to an id it declares further down (@id/) declares it (@+id/).
oldres.py --fix-r R_DIR DROPPED ANDROID_ALL_JAR: puts each dropped attribute back into the generated R classes, with its
id from the runtime's android.R.attr, so that the libraries' code finds its styleable index."""
import pathlib, re, shutil, subprocess, sys

def rewrite(res, framework_attrs, dropped):
    known = set(pathlib.Path(framework_attrs).read_text().split())
    for folder in pathlib.Path(res).iterdir():
        level = re.search(r"-v(\d+)$", folder.name)
        if level and int(level.group(1)) > 29:
            shutil.rmtree(folder)
    lost = []

    def styleable(match):
        seen, out = set(), []
        name = re.search(r'name="([^"]+)"', match.group(0)).group(1)
        for line in match.group(0).split("\n"):
            m = re.search(r'<attr [^>]*name="([^"]+)"', line)
            if m:
                attr = m.group(1)
                if attr in seen:
                    continue
                seen.add(attr)
                if attr.startswith("android:"):
                    if attr[8:] not in known:
                        lost.append(f"{name} {attr[8:]}")
                        continue
                    line = re.sub(r'\s+format="[^"]*"', "", line)
            out.append(line)
        return "\n".join(out)

    for path in pathlib.Path(res).glob("values*/*.xml"):
        text = path.read_text(encoding="utf-8")
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, new, flags=re.S)
        new = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                     lambda m: m.group(0) if m.group(1) in known else "", new)
        if new != text:
            path.write_text(new, encoding="utf-8")
    for path in pathlib.Path(res).glob("layout*/*.xml"):
        text = path.read_text(encoding="utf-8")
        if '="@id/' in text:
            path.write_text(text.replace('="@id/', '="@+id/'), encoding="utf-8")
    with open(dropped, "a") as f:
        f.writelines(line + "\n" for line in lost)

def fix_r(r_dir, dropped, android_all):
    lost = sorted(set(pathlib.Path(dropped).read_text().split("\n")) - {""})
    if not lost:
        return
    javap = subprocess.run(["javap", "-constants", "-cp", android_all, "android.R$attr"],
                           capture_output=True, text=True, check=True).stdout
    ids = dict(re.findall(r"int (\w+) = (\d+);", javap))
    decl = re.compile(r"public static final int\[\] (\w+) = \{([^}]*)\};|(public static (?:final )?int (\w+) = )(\d+);")
    for path in pathlib.Path(r_dir).rglob("R.java"):
        text = path.read_text(encoding="utf-8")
        # One pass over the declarations; each dropped attribute then changes the parsed fields, not the text.
        arrays, fields, names, by_prefix = {}, [], set(), {}

        def index(field):
            name = field[1]
            names.add(name)
            for i, c in enumerate(name):
                if c == "_" and i + 1 < len(name):
                    by_prefix.setdefault(name[:i], []).append(field)
        for m in decl.finditer(text):
            if m.group(1):
                if m.group(1) not in arrays:
                    arrays[m.group(1)] = [m, None, []]
            else:
                field = [m, m.group(4), int(m.group(5))]
                fields.append(field)
                index(field)
        changed = False
        for entry in lost:
            styleable, attr = entry.split()
            array = arrays.get(styleable)
            if not array or f"{styleable}_android_{attr}" in names:
                continue
            values = array[1] if array[1] is not None else [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", array[0].group(2))]
            new_id = int(ids[attr])
            pos = sum(1 for v in values if v < new_id)
            values.insert(pos, new_id)
            array[1] = values
            for field in by_prefix.get(styleable, []):
                if field[2] >= pos:
                    field[2] += 1
            field = [None, f"{styleable}_android_{attr}", pos]
            array[2].append(field)
            index(field)
            changed = True
        if not changed:
            continue
        edits = []
        for field in fields:
            m = field[0]
            if field[2] != int(m.group(5)):
                edits.append((m.start(), m.end(), m.group(3) + str(field[2]) + ";"))
        for styleable, (m, values, added) in arrays.items():
            if values is not None:
                head = "".join("public static final int %s = %d;\n        " % (f[1], f[2]) for f in added)
                body = ", ".join("0x%08x" % v for v in values)
                edits.append((m.start(), m.end(), head + "public static final int[] %s = {%s};" % (styleable, body)))
        edits.sort()
        out, last = [], 0
        for start, end, new in edits:
            out.append(text[last:start])
            out.append(new)
            last = end
        out.append(text[last:])
        path.write_text("".join(out), encoding="utf-8")

if sys.argv[1] == "--fix-r":
    fix_r(*sys.argv[2:5])
else:
    rewrite(*sys.argv[1:4])
