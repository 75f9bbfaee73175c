/*
 * Subclass of BaseFailure that adds no members of its own.
 */
package zenbenia

import failure.BaseFailure

class FailureException : BaseFailure() {

}
