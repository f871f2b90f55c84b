/*
 * Loads the home layout sections from the home repository in a suspending call, and returns its
 * Either, a Failure or the List<HomeLayout>, unchanged.
 */
package com.calrebex.parfois.data.usecases.home

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.HomeRepository
import com.calrebex.parfois.domain.HomeLayout
import javax.inject.Inject

class GetHomeLayoutUseCase @Inject constructor(private val homeRepository: HomeRepository) {

    suspend operator fun invoke(): Either<Failure, List<HomeLayout>> {
        return homeRepository.getHomeLayout()
    }
}
