package com.belvitia.prontipagos.myActivity.infrastructure

/** What a report search filters by. */
enum class SearchType {
    DATE
}
