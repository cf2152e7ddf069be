// Apollo's CustomScalarAdapters (i4.w_2) under the name the app's data-builder factories take.
package adapter

typealias AdapterContext = i4.w_2
