// Stand-in for retrofit2.converter.moshi.MoshiConverterFactory under the name the app's DI builds,
// handing on to the served factory over the app's JsonMapper.
package converter

import java.lang.reflect.Type
import json.JsonMapper
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class JsonConverterFactory(mapper: JsonMapper) : Converter.Factory() {
    private val delegate: MoshiConverterFactory = MoshiConverterFactory.create(mapper.moshi)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? = delegate.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
