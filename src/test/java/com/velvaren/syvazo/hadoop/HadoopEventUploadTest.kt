/*
 * Builds the hadoop Koin module on its own and stores a product display event as JSON with the
 * module's named parser. It then feeds that JSON to the module's mapper as a ready-to-upload local
 * event and checks the resulting upload request: one product event with the same id, type and
 * time, and no cart events.
 */
package com.velvaren.syvazo.hadoop

import com.velvaren.syvazo.common.moshi.JsonParser
import com.velvaren.syvazo.domain.APIProductEventType
import com.velvaren.syvazo.domain.empikanalytics.HadoopEventState
import com.velvaren.syvazo.domain.empikanalytics.LocalHadoopEvent
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.event.AEProductEventType
import com.velvaren.syvazo.hadoop.uploader.HadoopEventApiMapper
import com.velvaren.syvazo.hadoop.uploader.toUploadEvents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication

/** A product event stored as the logger stores it, read back by the module's mapper into the upload request. */
class HadoopEventUploadTest {

    @Test
    fun storedProductEventGoesIntoUploadRequest() {
        val koin = koinApplication { modules(hadoopModule) }.koin
        val event = ProductId("p-1").toProductHadoopEvent(AEProductEventType.DISPLAY_PRODUCT).toProductAnalyticsEvent()
        // Passing the event's runtime class serializes it as its concrete type, using the parser
        // bound under the "hadoop_json" name.
        val json = koin.get<JsonParser>(named("hadoop_json")).toJson(event, event.javaClass)!!

        val apiEvent = koin.get<HadoopEventApiMapper>()
            .toApiEvent(LocalHadoopEvent(state = HadoopEventState.READY_TO_UPLOAD, category = event.getCategory(), jsonPayload = json))
        // listOfNotNull drops a null mapping. A payload the mapper cannot read would leave no
        // product event, and single() below would fail.
        val upload = listOfNotNull(apiEvent).toUploadEvents()

        val sent = upload.productEvents!!.single()
        assertEquals("p-1", sent.productId)
        assertEquals(APIProductEventType.DISPLAY_PRODUCT, sent.eventType)
        assertEquals(event.eventTime.value, sent.eventTime)
        assertNull(upload.cartEvents)
    }
}
