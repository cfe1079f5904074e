package app.dalnerex;

import app.report3.DalneRexRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the child report repository (Profile/DalneRex) that the report chart and list view model
 * loads through.
 */
public final class DalneRexSource {
    public final DalneRexRepository reportRepository;

    public DalneRexSource(DalneRexRepository reportRepository) {
        // A null repository throws at construction.
        Intrinsics.checkNotNullParameter(reportRepository, "reportRepository");
        this.reportRepository = reportRepository;
    }
}
