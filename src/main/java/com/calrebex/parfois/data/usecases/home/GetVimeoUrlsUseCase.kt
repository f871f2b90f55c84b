/*
 * Looks up several video ids in one suspending call to the home repository; the Right side is a
 * list of nullable VimeoFilesResponse entries, so any element may be null.
 */
package com.calrebex.parfois.data.usecases.home

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.HomeRepository
import com.calrebex.parfois.data.server.vimeo.VimeoFilesResponse
import javax.inject.Inject

class GetVimeoUrlsUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) {
    suspend operator fun invoke(videoIds: List<String>): Either<Failure, List<VimeoFilesResponse?>> {
        return homeRepository.getVimeoUrls(videoIds)
    }
}
