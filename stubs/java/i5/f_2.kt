// Stand-in for Google's datatransport TransportFactory under its minified name i5.f_2.
package i5

interface f_2
