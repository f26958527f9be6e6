#!/usr/bin/env python3
"""Flattens the Android (AAR) dependency graph into pom.xml, Gradle-style.

Why: many AAR POMs (material, lifecycle, ...) list their AAR dependencies without
<type>aar</type>, so Maven looks for a .jar that does not exist; Gradle-made POMs also
use exact ranges ([1.8.0]) that clash under Maven's nearest-wins mediation.
So every AAR and every jar reached through an AAR is written out as a direct dependency,
version chosen the Gradle way (highest requested wins, unless pinned), type taken from
the dependency's own POM <packaging>, and AARs carry <exclusions>*:*</exclusions>.
Jars are written without exclusions: their own (jar-only) trees are left to Maven.

Input: tools/android-deps.txt
    g:a:v        a top-level library
    =g:a:v       pin: force this version wherever g:a appears
    !g:a         leave out of the walk and the generated block (declared by hand, or not served)
Output: the block between the GENERATED-ANDROID-DEPS markers in pom.xml is replaced.
POMs are read from the local Maven repo; missing ones are fetched with mvn itself.

Usage: python3 tools/android-deps.py [--repo ~/.m2/repository] [--dry-run]
"""
import argparse
import os
import re
import subprocess
import sys
import tempfile
import xml.etree.ElementTree as ET

HERE = os.path.dirname(os.path.abspath(__file__))
BASE = os.path.dirname(HERE)
NS = {"m": "http://maven.apache.org/POM/4.0.0"}
BEGIN = "<!-- BEGIN GENERATED-ANDROID-DEPS (tools/android-deps.py) -->"
END = "<!-- END GENERATED-ANDROID-DEPS -->"


def vkey(v):
    parts = re.split(r"[.\-]", v)
    key = []
    for p in parts:
        if p.isdigit():
            key.append((2, int(p), ""))
        else:
            # alpha < beta < rc < (release, which has no qualifier) ; unknown text sorts low
            rank = {"alpha": 0, "beta": 0.5, "rc": 0.8}.get(re.sub(r"\d+", "", p.lower()), 0)
            num = int(re.sub(r"\D", "", p) or 0)
            key.append((1, rank, num))
    key.append((1.5, 0, 0))  # release terminator beats qualifiers
    return key


def clean_version(v):
    v = v.strip()
    m = re.match(r"^\[([^,\]]+)(?:,\s*\1)?\]$", v)
    if m:
        return m.group(1)
    m = re.match(r"^[\[(]([^,]*),", v)
    if m:
        print(f"warning: range {v} taken as its lower bound", file=sys.stderr)
        return m.group(1)
    return v


class Repo:
    def __init__(self, path):
        self.path = path
        self.cache = {}

    def pom_path(self, g, a, v):
        return os.path.join(self.path, *g.split("."), a, v, f"{a}-{v}.pom")

    def fetch(self, gavs):
        missing = sorted({x for x in gavs if not os.path.exists(self.pom_path(*x))})
        if not missing:
            return
        print(f"fetching {len(missing)} POMs with mvn ...", file=sys.stderr)
        deps = "\n".join(
            f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
            f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
            f"</exclusion></exclusions></dependency>" for g, a, v in missing)
        pom = f"""<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>tmp</groupId><artifactId>pom-fetch</artifactId><version>1</version><packaging>pom</packaging>
<dependencies>{deps}</dependencies></project>"""
        with tempfile.TemporaryDirectory() as d:
            with open(os.path.join(d, "pom.xml"), "w") as f:
                f.write(pom)
            cmd = ["mvn", "-q", "-B", "-f", os.path.join(d, "pom.xml"),
                   f"-Dmaven.repo.local={self.path}", "dependency:resolve"]
            r = subprocess.run(cmd, capture_output=True, text=True)
            if r.returncode != 0:
                sys.exit("mvn failed fetching POMs:\n" + r.stdout[-4000:] + r.stderr[-2000:])

    def read(self, g, a, v):
        k = (g, a, v)
        if k in self.cache:
            return self.cache[k]
        self.fetch([k])  # a version raised after its frontier was fetched
        root = ET.parse(self.pom_path(g, a, v)).getroot()
        packaging = (root.findtext("m:packaging", default="jar", namespaces=NS) or "jar").strip()
        deps = []
        for d in root.findall("m:dependencies/m:dependency", NS):
            scope = (d.findtext("m:scope", default="compile", namespaces=NS) or "compile").strip()
            optional = (d.findtext("m:optional", default="false", namespaces=NS) or "").strip()
            if scope not in ("compile", "runtime") or optional == "true":
                continue
            dv = d.findtext("m:version", default="", namespaces=NS)
            if not dv or "${" in dv:
                print(f"warning: {g}:{a}:{v} -> {d.findtext('m:artifactId', namespaces=NS)} "
                      f"has version '{dv}', skipped", file=sys.stderr)
                continue
            deps.append((d.findtext("m:groupId", namespaces=NS).strip(),
                         d.findtext("m:artifactId", namespaces=NS).strip(),
                         clean_version(dv)))
        # Gradle constraints (e.g. all lifecycle-* at one version) come out as <dependencyManagement>
        constraints = []
        for d in root.findall("m:dependencyManagement/m:dependencies/m:dependency", NS):
            scope = (d.findtext("m:scope", default="compile", namespaces=NS) or "").strip()
            dv = d.findtext("m:version", default="", namespaces=NS)
            if scope == "import" or not dv or "${" in dv:
                continue
            constraints.append((d.findtext("m:groupId", namespaces=NS).strip(),
                                d.findtext("m:artifactId", namespaces=NS).strip(),
                                clean_version(dv)))
        self.cache[k] = (packaging, deps, constraints)
        return self.cache[k]


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--repo", default=os.path.expanduser("~/.m2/repository"))
    ap.add_argument("--deps", default=os.path.join(HERE, "android-deps.txt"))
    ap.add_argument("--pom", default=os.path.join(BASE, "pom.xml"))
    ap.add_argument("--dry-run", action="store_true")
    args = ap.parse_args()

    roots, pins, skip = [], {}, set()
    for line in open(args.deps):
        line = line.split("#", 1)[0].strip()
        if not line:
            continue
        if line.startswith("="):
            g, a, v = line[1:].split(":")
            pins[(g, a)] = v
        elif line.startswith("!"):
            g, a = line[1:].split(":")[:2]
            skip.add((g, a))
        else:
            g, a, v = line.split(":")
            roots.append((g, a, v))

    repo = Repo(args.repo)
    selected = {}
    for g, a, v in roots:
        ga = (g, a)
        if ga not in selected or vkey(v) > vkey(selected[ga]):
            selected[ga] = v
    selected.update(pins)

    while True:
        # walk AAR nodes from the roots with the versions selected so far
        seen, order, frontier = set(), [], [(g, a) for g, a, _ in roots]
        constrained = {}
        changed = False
        while frontier:
            repo.fetch([(g, a, selected[(g, a)]) for g, a in frontier])
            nxt = []
            for ga in frontier:
                if ga in seen:
                    continue
                seen.add(ga)
                order.append(ga)
                packaging, deps, constraints = repo.read(ga[0], ga[1], selected[ga])
                for cg, ca, cv in constraints:
                    if (cg, ca) not in pins and vkey(cv) > vkey(constrained.get((cg, ca), "0")):
                        constrained[(cg, ca)] = cv
                if packaging != "aar":
                    continue  # jar: a leaf here, Maven resolves its own (jar-only) tree
                for dg, da, dv in deps:
                    dga = (dg, da)
                    if dga in skip:
                        continue  # declared by hand, or left out (not served)
                    if dga not in pins and (dga not in selected or vkey(dv) > vkey(selected[dga])):
                        if dga in selected:
                            changed = True
                        selected[dga] = dv
                    if dga not in seen:
                        nxt.append(dga)
            frontier = nxt
        # constraints raise the version of modules that are in the graph (they add none)
        for ga in seen:
            if ga in constrained and vkey(constrained[ga]) > vkey(selected[ga]):
                selected[ga] = constrained[ga]
                changed = True
        if not changed:
            break

    repo.fetch([(g, a, selected[(g, a)]) for g, a in order])
    lines = []
    for ga in sorted(order):
        if ga in skip:
            continue
        v = selected[ga]
        packaging = repo.read(ga[0], ga[1], v)[0]
        if packaging == "aar":
            lines.append(f"    <dependency><groupId>{ga[0]}</groupId><artifactId>{ga[1]}</artifactId>"
                         f"<version>{v}</version><type>aar</type><exclusions><exclusion><groupId>*</groupId>"
                         f"<artifactId>*</artifactId></exclusion></exclusions></dependency>")
        else:
            lines.append(f"    <dependency><groupId>{ga[0]}</groupId><artifactId>{ga[1]}</artifactId>"
                         f"<version>{v}</version></dependency>")
    block = BEGIN + "\n" + "\n".join(lines) + "\n    " + END
    n_aar = sum(1 for l in lines if "<type>aar</type>" in l)
    print(f"{len(lines)} dependencies ({n_aar} AARs, {len(lines) - n_aar} jars)", file=sys.stderr)
    if args.dry_run:
        print(block)
        return
    text = open(args.pom).read()
    start, end = text.index(BEGIN), text.index(END) + len(END)
    with open(args.pom, "w") as f:
        f.write(text[:start] + block + text[end:])
    print(f"updated {args.pom}", file=sys.stderr)


if __name__ == "__main__":
    main()
