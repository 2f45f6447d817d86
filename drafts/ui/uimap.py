#!/usr/bin/env python3
"""Rewrites the R8 type names of Compose UI classes in the app's compiled composables to the
real classes (see the tables); idempotent. Usage: uimap.py file..."""
import re, sys

TYPES = {  # obfuscated name -> (simple name used, import)
    'FillElement': ('Modifier', 'androidx.compose.ui.Modifier'),
    'LayoutWeightElement': ('Modifier', 'androidx.compose.ui.Modifier'),
    'ka5': ('TextStyle', 'androidx.compose.ui.text.TextStyle'),
    'j10': ('BorderStroke', 'androidx.compose.foundation.BorderStroke'),
    'oj4': ('Shape', 'androidx.compose.ui.graphics.Shape'),
    'y75': ('TextFieldColors', 'androidx.compose.material3.TextFieldColors'),
    'vo4': ('SelectableChipColors', 'androidx.compose.material3.SelectableChipColors'),
    'n30': ('ButtonColors', 'androidx.compose.material3.ButtonColors'),
    'jw3': ('PaddingValues', 'androidx.compose.foundation.layout.PaddingValues'),
    'd00': ('Alignment.Horizontal', 'androidx.compose.ui.Alignment'),
    'e00': ('Alignment.Vertical', 'androidx.compose.ui.Alignment'),
    'qi0': ('MeasurePolicy', 'androidx.compose.ui.layout.MeasurePolicy'),
    'uj4': ('MeasurePolicy', 'androidx.compose.ui.layout.MeasurePolicy'),
    'dc3': ('MeasurePolicy', 'androidx.compose.ui.layout.MeasurePolicy'),
    'du1': ('FontWeight', 'androidx.compose.ui.text.font.FontWeight'),
    'Color2': ('Object', None),
    'LocalTextStyle': ('TextStyle', 'androidx.compose.ui.text.TextStyle'),
    'TextAppearance': ('TextStyle', 'androidx.compose.ui.text.TextStyle'),
    'VectorIcon': ('ImageVector', 'androidx.compose.ui.graphics.vector.ImageVector'),
    'IconVector': ('ImageVector', 'androidx.compose.ui.graphics.vector.ImageVector'),
    'ButtonShape': ('Shape', 'androidx.compose.ui.graphics.Shape'),
    'ShapeSpec': ('Shape', 'androidx.compose.ui.graphics.Shape'),
    'CornerShape': ('Shape', 'androidx.compose.ui.graphics.Shape'),
    'RoundedShape': ('Shape', 'androidx.compose.ui.graphics.Shape'),
    'VerticalAlignment': ('Alignment.Vertical', 'androidx.compose.ui.Alignment'),
    'HorizontalAlign': ('Alignment.Horizontal', 'androidx.compose.ui.Alignment'),
    'BoxAlignment': ('Alignment', 'androidx.compose.ui.Alignment'),
    'Alignment2': ('Alignment', 'androidx.compose.ui.Alignment'),
    'HorizontalArrangement': ('Arrangement.Horizontal', 'androidx.compose.foundation.layout.Arrangement'),
    'VerticalArrangement': ('Arrangement.Vertical', 'androidx.compose.foundation.layout.Arrangement'),
    'ArrangementSpec': ('Arrangement.Vertical', 'androidx.compose.foundation.layout.Arrangement'),
    'RowPolicy': ('MeasurePolicy', 'androidx.compose.ui.layout.MeasurePolicy'),
    'ColumnPolicy': ('MeasurePolicy', 'androidx.compose.ui.layout.MeasurePolicy'),
    'RowMeasurePolicy': ('MeasurePolicy', 'androidx.compose.ui.layout.MeasurePolicy'),
    'ColumnMeasurePolicy': ('MeasurePolicy', 'androidx.compose.ui.layout.MeasurePolicy'),
    'BoxMeasurePolicy': ('MeasurePolicy', 'androidx.compose.ui.layout.MeasurePolicy'),
    'ButtonColorSet': ('ButtonColors', 'androidx.compose.material3.ButtonColors'),
    'TextStyleSpec': ('TextStyle', 'androidx.compose.ui.text.TextStyle'),
    'ImageVectorBuilder': ('ga2', None),
    'PathBuilder': ('g42', None),
    'PersistentCompositionLocalMap': ('CompositionLocalMap', 'androidx.compose.runtime.CompositionLocalMap'),
    'rx1': ('Function1', 'kotlin.jvm.functions.Function1'),
    'ep0': ('Shape', 'androidx.compose.ui.graphics.Shape'),
    'fs4': ('Shape', 'androidx.compose.ui.graphics.Shape'),
    'dk3': ('MutableState', 'androidx.compose.runtime.MutableState'),
    'rz4': ('State', 'androidx.compose.runtime.State'),
    'hm0': ('Function2', 'kotlin.jvm.functions.Function2'),
    'wo': ('Function2', 'kotlin.jvm.functions.Function2'),
    'jn0': ('Function0', 'kotlin.jvm.functions.Function0'),
    'g05': ('ProvidableCompositionLocal', 'androidx.compose.runtime.ProvidableCompositionLocal'),
    'vk0': ('ComposableLambda', 'androidx.compose.runtime.internal.ComposableLambda'),
    'xy3': ('CompositionLocalMap', 'androidx.compose.runtime.CompositionLocalMap'),
    'ha2': ('ImageVector', 'androidx.compose.ui.graphics.vector.ImageVector'),
    'eb': ('Alignment', 'androidx.compose.ui.Alignment'),
    'Callback1': ('Function1', 'kotlin.jvm.functions.Function1'),
    'ContentScope': ('RowScope', 'androidx.compose.foundation.layout.RowScope'),
    'SolidBrush': ('SolidColor', 'androidx.compose.ui.graphics.SolidColor'),
    'SolidFill': ('SolidColor', 'androidx.compose.ui.graphics.SolidColor'),
    'GradientBrush': ('Brush', 'androidx.compose.ui.graphics.Brush'),
    'SpacedArrangement': ('uo', None),
    'KeyboardSettings': ('zl2', None),
}
SNAPSHOTS = ['ci0', 'vf5', 'vj4', 'ri0', 'ColorScheme', 'Typography', 'TypographyScope', 'ThemeColors']  # casts (T) e -> T.of(e)
# Library classes the code names by their own simple name: imported when used as a type.
IMPORTS = {
    'TextStyle': 'androidx.compose.ui.text.TextStyle',
    'ImageVector': 'androidx.compose.ui.graphics.vector.ImageVector',
    'Shape': 'androidx.compose.ui.graphics.Shape',
    'MeasurePolicy': 'androidx.compose.ui.layout.MeasurePolicy',
    'Painter': 'androidx.compose.ui.graphics.painter.Painter',
    'ColumnScope': 'androidx.compose.foundation.layout.ColumnScope',
    'LazyItemScope': 'androidx.compose.foundation.lazy.LazyItemScope',
    'BoxScope': 'androidx.compose.foundation.layout.BoxScope',
    'PaddingValues': 'androidx.compose.foundation.layout.PaddingValues',
    'Alignment': 'androidx.compose.ui.Alignment',
    'Arrangement': 'androidx.compose.foundation.layout.Arrangement',
    'ButtonColors': 'androidx.compose.material3.ButtonColors',
    'SolidColor': 'androidx.compose.ui.graphics.SolidColor',
    'Brush': 'androidx.compose.ui.graphics.Brush',
    'ComposeUiNode': 'androidx.compose.ui.node.ComposeUiNode',
}
NEWS = [  # (pattern, replacement)
    (r'\bAlignment\.(TopStart|TopCenter|TopEnd|CenterStart|Center|CenterEnd|BottomStart|BottomCenter|BottomEnd|Top|CenterVertically|Bottom|Start|CenterHorizontally|End)\b(?!\()',
     lambda m: 'Alignment.Companion.get' + m.group(1) + '()'),
    (r'\bnew LayoutWeightElement\(', 'LayoutWeights.of('),
    (r'(?m)^(\s+)so (\w+) = (wg2|ObjectUtils)\.', r'\1Arrangement.Vertical \2 = \3.'),
    (r'(?m)^(\s+)ro (\w+) = (wg2|ObjectUtils)\.', r'\1Arrangement.Horizontal \2 = \3.'),
    (r'\bnew TextStyleSpec\(', 'ka5.spec('),
    (r'\bnew RoundedShape\(', 'new uo('),
    (r'\bBrush\.copyWith\(', 'ka5.copyWith('),
    (r'\bnew ImageVectorBuilder\(', 'new ga2('),
    (r'\bImageVectorBuilder\.addPath(\$default)?\(', 'ga2.a('),
    (r'\bnew PathBuilder\(', 'new g42('),
    (r'\bModifier\.Companion\.instance\b', 'Modifier.Companion'),
    (r'\bComposeUiNode\.Companion\.(constructor|setMeasurePolicy|setModifier|setResolvedCompositionLocals|setCompositeKeyHash)\b(?!\()',
     lambda m: 'ComposeUiNode.Companion.get' + m.group(1)[0].upper() + m.group(1)[1:] + '()'),
    (r'\bAlignment\.Companion\.(topStart|center|centerVertically|centerHorizontally|start|topEnd)\b(?!\()',
     lambda m: 'Alignment.Companion.get' + m.group(1)[0].upper() + m.group(1)[1:] + '()'),
    (r'\bnew ButtonColorSet\(', 'o30.colors('),
    (r'\bnew (SolidBrush|SolidFill|SolidColor)\(', 'Brushes.solid('),
    (r'\bnew GradientBrush\(', 'Brushes.gradient('),
    (r'\bnew SpacedArrangement\(', 'new uo('),
    (r'\bnew KeyboardSettings\(', 'new zl2('),
    (r'\bnew ka5\(', 'ka5.a('),
    (r'\bnew jw3\(', 'androidx.compose.foundation.layout.a.d('),
    (r'\bnew vh0\[\]', 'new Object[]'),
    (r'\bvh0\[\]', 'Object[]'),
    (r'\bnew vh0\(', 'vh0.box('),
    (r'\bnew Color2\[\]', 'new Object[]'),
    (r'\bnew Color2\(', 'Color2.of('),
]

def cast_operand_end(s, i):
    """End index of the unary expression starting at s[i] (a primary plus selectors)."""
    n = len(s)
    def skip_group(j):
        open_c = s[j]; close_c = {'(': ')', '[': ']'}[open_c]; depth = 0
        while j < n:
            if s[j] == open_c: depth += 1
            elif s[j] == close_c:
                depth -= 1
                if depth == 0: return j + 1
            elif s[j] == '"':
                j += 1
                while s[j] != '"':
                    if s[j] == '\\': j += 1
                    j += 1
            j += 1
        return j
    j = i
    if s[j] == '(':
        j = skip_group(j)
    else:
        m = re.match(r'[A-Za-z_$][A-Za-z0-9_$]*', s[j:])
        j += m.end()
    while j < n:
        if s[j] == '(' or s[j] == '[':
            j = skip_group(j)
        elif s[j] == '.' and re.match(r'\.[A-Za-z_$]', s[j:j+2]):
            m = re.match(r'\.[A-Za-z_$][A-Za-z0-9_$]*', s[j:])
            j += m.end()
        else:
            break
    return j

def rewrite(s):
    # Internal library classes the code named as types: their values are plain modifiers.
    s = re.sub(r'^import androidx\.compose\.foundation\.layout\.(FillElement|LayoutWeightElement);\n', '', s, flags=re.M)
    for name in SNAPSHOTS:
        while True:
            m = re.search(r'\(' + name + r'\)\s*(?=[A-Za-z_(])', s)
            if not m: break
            start = m.end()
            end = cast_operand_end(s, start)
            s = s[:m.start()] + name + '.of(' + s[start:end] + ')' + s[end:]
    for pat, rep in NEWS:
        s = re.sub(pat, rep, s)
    needed = set()
    for name, (simple, imp) in TYPES.items():
        # a type use: the name not followed by '.', '(' (a call) and not preceded by '.'
        pat = r'(?<![.\w])' + name + r'\b(?!\s*[.(])'
        if re.search(pat, s):
            lines = s.split('\n')
            for k, line in enumerate(lines):
                if not line.lstrip().startswith(('//', '*', '/*')):
                    lines[k] = re.sub(pat, simple, line)
            s = '\n'.join(lines)
            if imp:
                needed.add(imp)
    # Imports of the renamed classes that no longer name a type here.
    for name in list(TYPES) + ['ci0', 'vf5']:
        if re.search(r'^import unnamed\.' + name + r';\n', s, re.M):
            rest = re.sub(r'^import unnamed\.' + name + r';\n', '', s, flags=re.M)
            if not re.search(r'\b' + name + r'\b', rest):
                s = rest
    for simple, imp in IMPORTS.items():
        if re.search(r'(?<![.\w])' + simple + r'\b(?!\s*\()', s) and not re.search(r'\bnew ' + simple + r'\(', s):
            needed.add(imp)
    if needed:
        pkg = re.search(r'^package [\w.]+;\n', s, re.M)
        existing = set(re.findall(r'^import ([\w.]+);', s, re.M))
        add = ''.join('import %s;\n' % i for i in sorted(needed - existing))
        if add:
            s = s[:pkg.end()] + '\n' + add + s[pkg.end():]
    return s

for path in [p for p in sys.argv[1:] if p.endswith(".java")]:
    src = open(path).read()
    out = rewrite(src)
    if out != src:
        open(path, 'w').write(out)
        print('rewrote', path)
