package analytics5

import app.evvofen.EvvoFenContentProvider

/**
 * Only holds the content provider and adds no behaviour.
 */
class EvvoFenMapperHolder(val mapEvvoFenIdToEvvoFenViewContent: EvvoFenContentProvider)
