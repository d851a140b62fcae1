#!/usr/bin/perl
# Rewrites a library's unpacked res/ in place into the forms Debian's aapt 1 reads:
# <macro> values inlined at each @macro/x, <id name/> as <item type="id">, no format on
# android: attribute re-declarations, percent dimens as fractions, @id/x as @+id/x in layouts.
use strict; use warnings;
use File::Find;
my $res = shift or die "usage: mend-res.pl res-dir\n";
my (@files, %macro);
find(sub { push @files, $File::Find::name if /\.xml$/ }, $res);
sub slurp { local $/; open my $f, '<', $_[0] or die "$_[0]: $!"; my $s = <$f>; close $f; $s }
for my $f (grep { m{/values[^/]*/[^/]+$} } @files) {
    my $s = slurp($f);
    $macro{$1} = $2 while $s =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs;
}
for my $f (@files) {
    my $s = slurp($f); my $o = $s;
    for (1 .. 5) { last unless $s =~ s{\@macro/([\w.]+)}{$macro{$1} // "\@macro/$1"}ge }
    if ($f =~ m{/values[^/]*/[^/]+$}) {
        $s =~ s{\s*<macro\s+name="[^"]+"\s*>.*?</macro>}{}gs;
        $s =~ s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
        $s =~ s{(<attr\s+name="android:[^"]+")\s+format="[^"]*"}{$1}g;
        $s =~ s{<attr\s+format="[^"]*"\s+(name="android:[^"]+")}{<attr $1}g;
        $s =~ s{<dimen\s+name="([^"]+)"\s*>\s*(-?[\d.]+%)\s*</dimen>}{<item type="dimen" name="$1" format="fraction">$2</item>}g;
    }
    $s =~ s{"\@id/}{"\@+id/}g if $f =~ m{/layout[^/]*/};
    next if $s eq $o;
    open my $w, '>', $f or die "$f: $!"; print $w $s; close $w;
}
