#!/usr/bin/env python3
"""Compiles every source of src/main/java (the staging list ignored) and prints the errors grouped by file.

    python3 tools/errors-by-file.py            # all sources, errors by file
    python3 tools/errors-by-file.py --list     # with the staging list, as the default build compiles

Kotlin reports every Kotlin file's errors in one pass; Java files are checked once Kotlin compiles.
"""
import collections
import os
import re
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
ERROR = re.compile(r'^\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java))(?::\[?(\d+)[,:](\d+)\]?)?:? (.*)$')


def compile_errors(with_list):
    cmd = ['mvn', '-B', '-o', 'compile'] + ([] if with_list else ['-Dstaging.list=none'])
    out = subprocess.run(cmd, cwd=ROOT, capture_output=True, text=True).stdout
    staged = os.path.join(ROOT, 'target', 'staged-src') + '/'
    errors = collections.OrderedDict()
    for line in out.splitlines():
        m = ERROR.match(line)
        if not m:
            continue
        path = m.group(1)
        if path.startswith(staged):
            path = 'src/main/java/' + path[len(staged):]
        elif path.startswith(ROOT + '/'):
            path = path[len(ROOT) + 1:]
        errors.setdefault(path, []).append('%s:%s %s' % (m.group(2), m.group(3), m.group(4)))
    return errors, out


def main():
    errors, out = compile_errors('--list' in sys.argv)
    for path, lines in errors.items():
        print('%s (%d)' % (path, len(lines)))
        for l in lines:
            print('    ' + l)
    print('%d files with errors' % len(errors))
    if not errors and 'BUILD SUCCESS' not in out:
        print(out[-3000:])


if __name__ == '__main__':
    main()
