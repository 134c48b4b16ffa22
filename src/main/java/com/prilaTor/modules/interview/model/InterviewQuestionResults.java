/*
 * Records the answer given to one question within a lead's interview result, with its score,
 * remark and result text. It can be built from an InterviewQuestionResultsDto or refreshed by one.
 * Both paths copy only scalar fields, so the question and interview-result links must be set
 * separately before the row is flushed. Both of those columns are non-null.
 */
package com.prilaTor.modules.interview.model;

import com.prilaTor.constant.QuestionType;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.interview.payload.InterviewQuestionResultsDto;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Entity
@Table(name = "tbl_interview_question_results")
@EntityListeners(AuditingEntityListener.class)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class InterviewQuestionResults extends Auditable<String> {

    /**
     * Prefix IQR plus seven zero-padded digits fills the ten-character column.
     */
    @Id
    @GeneratedValue(generator = "int_res_seq", strategy = GenerationType.SEQUENCE)
    @GenericGenerator(name = "int_res_seq", strategy = "com.prilaTor.config.IdGenerator", parameters = {
            @Parameter(name = "increment_size", value = "1"),
            @Parameter(name = "valuePrefix", value = "IQR"),
            @Parameter(name = "numberFormat", value = "%07d")
    })
    @Column(length = 10)
    private String id;

    @Enumerated(EnumType.STRING)
    @Column(length = 20)
    private QuestionType type = QuestionType.CHECKBOX;

    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    @JoinColumn(name = "question_id", nullable = false)
    private InterviewQuestions questionId;

    private int score;

    @Column(length = 500)
    private String remark;

    @Column(length = 500)
    private String result;

    /**
     * This is a required link to the parent LeadInterviewResults row; a null value violates the
     * non-null column.
     */
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    @JoinColumn(name = "interview_result_id", nullable = false)
    private LeadInterviewResults interviewResultId;

    /**
     * Step and group are kept as plain ID strings, not foreign keys. They are sized to the
     * ten-character IDs that the step and group entities use.
     */
    @Column(length = 10)
    private String stepId;

    @Column(length = 10)
    private String groupId;

    @Enumerated(EnumType.STRING)
    @Column(length = 20)
    private Status status = Status.ACTIVE;

    /**
     * Copies the DTO's scalar fields. Status keeps its ACTIVE initializer, because field
     * initializers run before this body. Type always takes the DTO's value, even when that value
     * is null.
     */
    public InterviewQuestionResults(InterviewQuestionResultsDto interviewQuestionResultsDto) {
        this.id = interviewQuestionResultsDto.getId();
        this.score = interviewQuestionResultsDto.getScore();
        this.remark = interviewQuestionResultsDto.getRemark();
        this.result = interviewQuestionResultsDto.getResult();
        this.type = interviewQuestionResultsDto.getType();
        this.stepId = interviewQuestionResultsDto.getStepId();
        this.groupId = interviewQuestionResultsDto.getGroupId();
    }

    /**
     * Overwrites the same seven fields on an existing instance, id included. It leaves questionId,
     * interviewResultId and status unchanged.
     */
    public void interviewQuestionResultsSave(InterviewQuestionResultsDto interviewQuestionResultsDto) {
        this.id = interviewQuestionResultsDto.getId();
        this.score = interviewQuestionResultsDto.getScore();
        this.remark = interviewQuestionResultsDto.getRemark();
        this.result = interviewQuestionResultsDto.getResult();
        this.type = interviewQuestionResultsDto.getType();
        this.stepId = interviewQuestionResultsDto.getStepId();
        this.groupId = interviewQuestionResultsDto.getGroupId();
    }
}
