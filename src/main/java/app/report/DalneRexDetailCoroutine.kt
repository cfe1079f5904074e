package app.report

import app.auth.password.PackagesCollector
import app.report2.dalneRexDetailCoroutine
import tracing.Tracer
import checks.Preconditions2
import com.SOLVODOR.tile.domain.entity.profile.dalneRexDetail.DalneRexDetailReqBody
import kg.k1_2
import app.collect.e_2
import kotlinx.coroutines.Dispatchers

suspend fun DalneRexViewModel.invokeDalneRexDetail(reportId: String, requestBody: DalneRexDetailReqBody) {
    // Checked before tracing begins, so it stays outside the traced section.
    Preconditions2.check(state)
    Tracer.begin()
    try {
        // Runs the report detail request on the dispatcher and collects its results into this view model.
        val flow = k1_2.E(e_2 { dalneRexDetailCoroutine(this, repository, reportId, requestBody) }, Dispatchers.IO)
        flow.a(PackagesCollector(this, 16))
    } finally {
        // Runs on exception or cancellation too, keeping begin and end paired.
        Tracer.end()
    }
}
