/*
 * Looks up one video by id through the home repository and returns its Either; the success side is
 * nullable, so callers must handle a Right holding null as well as a Failure.
 */
package com.calrebex.parfois.data.usecases.home

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.HomeRepository
import com.calrebex.parfois.data.server.vimeo.VimeoVideoResume
import javax.inject.Inject

class GetVimeoUrlUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) {
    suspend operator fun invoke(videoId: String): Either<Failure, VimeoVideoResume?> {
        return homeRepository.getVimeoUrl(videoId)
    }
}
