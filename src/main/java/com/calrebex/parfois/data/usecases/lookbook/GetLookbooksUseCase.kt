/*
 * Gives injected callers one suspending entry point that returns whatever the lookbook
 * repository's getLookBooks call returns.
 */
package com.calrebex.parfois.data.usecases.lookbook

import com.calrebex.parfois.data.repository.LookBookRepository
import javax.inject.Inject

class GetLookbooksUseCase @Inject constructor(private val lookBookRepository: LookBookRepository) {
suspend operator fun invoke() = lookBookRepository.getLookBooks()
}
