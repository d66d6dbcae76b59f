"""Rewrites a library's values files into the older syntax that Debian's aapt reads:
<id name=".."/> becomes <item type="id" name=".."/>, a framework attribute in a styleable loses its
format, and an attribute named twice in one styleable is kept once."""
import re, sys, pathlib

def styleable(match):
    seen, out = set(), []
    for line in match.group(0).split("\n"):
        m = re.search(r'<attr [^>]*name="([^"]+)"', line)
        if m:
            if m.group(1) in seen:
                continue
            seen.add(m.group(1))
            if m.group(1).startswith("android:"):
                line = re.sub(r'\s+format="[^"]*"', "", line)
        out.append(line)
    return "\n".join(out)

for path in pathlib.Path(sys.argv[1]).glob("values*/*.xml"):
    text = path.read_text(encoding="utf-8")
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    new = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, new, flags=re.S)
    if new != text:
        path.write_text(new, encoding="utf-8")
