/*
 * Declares Vestibule storage as a Writer, adding no members of its own.
 */
package app.db.dao

import di.Writer
import plus.yeti.plantain.db.model.subway.Vestibule

interface VestibuleRepository : Writer<Vestibule>
