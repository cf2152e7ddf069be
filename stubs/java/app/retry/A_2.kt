// Stand-in for Koin's BeanDefinition under its minified name app.retry.A_2: the type it provides
// and its qualifier.
package app.retry

class A_2(@JvmField val type: Class<*>, @JvmField val qualifier: String?)
