// Stand-in for the font source type of the text-styling library that spans/ was copied from (its
// origin is not known): spans/FontSpan only holds one.
package ui

interface FontSource
